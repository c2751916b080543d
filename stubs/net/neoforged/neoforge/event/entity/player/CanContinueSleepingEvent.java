// Stand-in of NeoForge's CanContinueSleepingEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class CanContinueSleepingEvent extends Event {
	private final LivingEntity entity;
	private boolean mayContinue;

	/**
	 * The problem is not kept, unlike NeoForge's getProblem.
	 */
	public CanContinueSleepingEvent(LivingEntity entity, Player.BedSleepingProblem problem) {
		this.entity = entity;
		this.mayContinue = problem == null;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public boolean mayContinueSleeping() {
		return mayContinue;
	}

	public void setContinueSleeping(boolean mayContinue) {
		this.mayContinue = mayContinue;
	}
}
