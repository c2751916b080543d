// Stand-in of Minecraft's LivingEntity: health, effects, equipment, the last player who hurt it, and its tick.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
	private final Map<Holder<?>, MobEffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private Player lastHurtByPlayer;
	private float health = getMaxHealth();

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public float getMaxHealth() {
		// Types without attributes, which includes every vanilla type here, get 20 health; in
		// Minecraft each type has its own value, such as 16 for a spider.
		return getType().attributes == null ? 20.0F : (float) getType().attributes.getValue(Attributes.MAX_HEALTH);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(getMaxHealth(), health));
	}

	public void heal(float amount) {
		setHealth(health + amount);
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0.0F;
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (source.getEntity() instanceof Player player)
			lastHurtByPlayer = player;
		// Damage goes straight to health, with no armour, no invulnerability ticks and no
		// cancellable incoming-damage event, and true is always returned.
		setHealth(health - amount);
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source));
		if (health <= 0.0F)
			NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		return true;
	}

	/** Counts fire and each effect down by one tick, removing the effects that have run out. */
	public void tick() {
		if (getRemainingFireTicks() > 0)
			setRemainingFireTicks(getRemainingFireTicks() - 1);
		effects.values().removeIf(effect -> !effect.tick());
	}

	public Player getLastHurtByPlayer() {
		return lastHurtByPlayer;
	}

	public boolean addEffect(MobEffectInstance effect) {
		// A new instance replaces the old one outright; Minecraft merges them.
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return effects.remove(effect) != null;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return effects.get(effect);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
	}

	public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
		EquipmentSlot slot = stack.getItem().getEquipmentSlot();
		return slot == null ? EquipmentSlot.MAINHAND : slot;
	}
}
