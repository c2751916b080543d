// Stand-in of Minecraft's ChatFormatting: the colours and styles the mod uses.
package net.minecraft;

public enum ChatFormatting {
	DARK_BLUE, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, GREEN, AQUA, LIGHT_PURPLE, YELLOW, BOLD
}
