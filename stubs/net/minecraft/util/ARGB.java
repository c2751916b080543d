// Stand-in of Minecraft's ARGB colour helper.
package net.minecraft.util;

public class ARGB {
	public static int white(float alpha) {
		return ((int) (alpha * 255.0F) & 0xFF) << 24 | 0xFFFFFF;
	}
}
