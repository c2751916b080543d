// Stand-in of Minecraft's PathNavigation: keeps the entity it walks to until stopped.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class PathNavigation {
	private Entity target;

	public boolean moveTo(Entity entity, double speed) {
		target = entity;
		// Always true; Minecraft returns false when no path is found.
		return true;
	}

	public void stop() {
		target = null;
	}

	public BlockPos getTargetPos() {
		return target == null ? null : target.blockPosition();
	}
}
