// Stand-in of Minecraft's SoundType.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType WOOD = new SoundType(), STONE = new SoundType();
}
