// Stand-in of NeoForge's EntityJoinLevelEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class EntityJoinLevelEvent extends Event {
	private final Entity entity;

	/**
	 * Ignores the level, which NeoForge's event keeps.
	 */
	public EntityJoinLevelEvent(Entity entity, Level level) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
