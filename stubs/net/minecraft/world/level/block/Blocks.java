// Stand-in of Minecraft's Blocks: the flat world's blocks and the ones the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = block(), STONE = block(), GRASS_BLOCK = block(), OAK_LEAVES = block(), WHEAT = block(),
			PUMPKIN_STEM = block(), ATTACHED_PUMPKIN_STEM = block();

	private static Block block() {
		return new Block(BlockBehaviour.Properties.of());
	}
}
