// Stand-in of NeoForge's FinalizeSpawnEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.Event;

public class FinalizeSpawnEvent extends Event {
	private final Mob entity;

	/**
	 * Ignores level and spawn type, which NeoForge's event keeps.
	 */
	public FinalizeSpawnEvent(Mob entity, ServerLevel level, EntitySpawnReason spawnType) {
		this.entity = entity;
	}

	public Mob getEntity() {
		return entity;
	}
}
