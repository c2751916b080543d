// Stand-in of NeoForge's LivingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingDamageEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;

	protected LivingDamageEvent(LivingEntity entity, DamageSource source) {
		this.entity = entity;
		this.source = source;
	}

	/** Typed Entity, not LivingEntity: the mod's Java 21 pattern match on it must compile on Java 17. */
	public Entity getEntity() {
		return entity;
	}

	public DamageSource getSource() {
		return source;
	}

	public static class Post extends LivingDamageEvent {
		public Post(LivingEntity entity, DamageSource source) {
			super(entity, source);
		}
	}
}
