/*
 * Hostile mob with no behaviour of its own. Its attributes are the monster defaults with 20 max
 * health, 0.3 movement speed and 3 attack damage, and HerobrineModeModEntities hands them to the
 * game.
 */
package net.mcreator.herobrinemode.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SteveEntity extends Monster {
	public SteveEntity(EntityType<SteveEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
