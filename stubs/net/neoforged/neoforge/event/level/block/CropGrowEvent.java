// Stand-in of NeoForge's CropGrowEvent.
package net.neoforged.neoforge.event.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public abstract class CropGrowEvent extends Event {
	private final BlockState state;

	/**
	 * Drops level and position; NeoForge's keeps them for getLevel and getPos.
	 */
	protected CropGrowEvent(Level level, BlockPos pos, BlockState state) {
		this.state = state;
	}

	public BlockState getState() {
		return state;
	}

	public static class Pre extends CropGrowEvent {
		private Result result = Result.DEFAULT;

		public Pre(Level level, BlockPos pos, BlockState state) {
			super(level, pos, state);
		}

		public Result getResult() {
			return result;
		}

		public void setResult(Result result) {
			this.result = result;
		}

		public enum Result {
			GROW, DEFAULT, DO_NOT_GROW
		}
	}
}
