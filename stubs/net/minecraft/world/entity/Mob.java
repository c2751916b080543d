// Stand-in of Minecraft's Mob: goals, target, navigation, look control, leash and drop chances.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation();
	private final LookControl lookControl = new LookControl();
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private LivingEntity target;
	private Entity leashHolder;
	private boolean persistenceRequired;

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public void setTarget(LivingEntity target) {
		LivingChangeTargetEvent event = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target));
		if (!event.isCanceled())
			this.target = event.getNewAboutToBeSetTarget();
	}

	public LivingEntity getTarget() {
		return target;
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public LookControl getLookControl() {
		return lookControl;
	}

	public void setPersistenceRequired() {
		persistenceRequired = true;
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}

	/**
	 * The broadcast flag is ignored; Minecraft then sends the leash to clients.
	 */
	public void setLeashedTo(Entity holder, boolean broadcast) {
		leashHolder = holder;
	}

	public boolean isLeashed() {
		return leashHolder != null;
	}

	public void setDropChance(EquipmentSlot slot, float chance) {
		dropChances.put(slot, chance);
	}

	public float getEquipmentDropChance(EquipmentSlot slot) {
		return dropChances.getOrDefault(slot, 0.085F);
	}
}
