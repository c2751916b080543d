package net.mcreator.herobrinemode;

/**
 * Ordinals are saved to world data, and a missing key loads as 0. NONE must stay first, and new
 * events only belong at the end.
 */
public enum MoonEventType {
	NONE(0xFFFFFF, "---"), BLOOD(0xFF0000, "Blood Moon"), HARVEST(0xFF8C00, "Harvest Moon"),
	BLUE(0x4444FF, "Blue Moon"), PINK(0xFF69B4, "Pink Moon"),
	// Varianten — zwei Farben pro Event
	HALLOWEEN(0x660099, 0xFF8C00, "Halloween Moon"), // purple /
														// orange
	GHOST(0xC8D0A0, 0xDADEAC, "Ghost Moon"), // gray /
												// light
												// gray
	ENDER(0x6600AA, 0xBB66FF, "Ender Moon"), // purple /
												// magenta
	HUNTER(0x228B22, 0x32CD32, "Hunter's Moon"), // dark /
													// bright
													// green
	THUNDER(0x2D1B4E, 0x6633CC, "Thunder Moon"), // dark /
													// blue
	FROST(0x88CCFF, 0xAADDFF, "Frost Moon"), // light /
												// white
												// blue
	CRIMSON(0xC82030, 0xE84460, "Crimson Moon"), // dark /
													// red
	GOLDEN(0xFFD700, 0xFFE44D, "Golden Moon");

	/**
	 * Packed as 0xRRGGBB. The fog uses 30% of each channel.
	 */
	public final int skyRgb; // Himmels- und Nebelfarbe
	public final int moonRgb; // Mondtextur-Tint
	public final String displayName;

	// Einfarbiges Event mit moonRgb == skyRgb
	MoonEventType(int rgb, String displayName) {
		this(rgb, rgb, displayName);
	}

	// Zweifarbiges Event
	MoonEventType(int skyRgb, int moonRgb, String displayName) {
		this.skyRgb = skyRgb;
		this.moonRgb = moonRgb;
		this.displayName = displayName;
	}
}
