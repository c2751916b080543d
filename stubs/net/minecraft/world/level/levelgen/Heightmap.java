// Stand-in of Minecraft's Heightmap types.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE, MOTION_BLOCKING_NO_LEAVES;

		/**
		 * Counts any non-air block, where Minecraft needs motion-blocking ones.
		 */
		public boolean counts(BlockState state) {
			return !state.isAir() && !(this == MOTION_BLOCKING_NO_LEAVES && state.is(Blocks.OAK_LEAVES));
		}
	}
}
