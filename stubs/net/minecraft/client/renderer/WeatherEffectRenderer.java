// Stand-in of Minecraft's WeatherEffectRenderer: the colour of each rain column.
package net.minecraft.client.renderer;

import net.minecraft.util.ARGB;

public class WeatherEffectRenderer {
	public int[] renderInstances(int columns, float alpha) {
		int[] colours = new int[columns];
		for (int i = 0; i < columns; i++)
			colours[i] = ARGB.white(alpha);
		return colours;
	}
}
