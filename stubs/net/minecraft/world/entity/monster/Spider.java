// Stand-in of Minecraft's Spider: on flat ground it pushes against no wall, so each tick it stops climbing.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Spider extends Monster {
	private boolean climbing;

	public Spider(EntityType<? extends Spider> type, Level level) {
		super(type, level);
	}

	@Override
	public void tick() {
		super.tick();
		climbing = false;
	}

	public boolean isClimbing() {
		return climbing;
	}

	public void setClimbing(boolean climbing) {
		this.climbing = climbing;
	}
}
