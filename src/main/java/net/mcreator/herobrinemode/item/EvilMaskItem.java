/*
 * Armor material and base class for the evil mask. The constructor is private, so only the nested
 * Helmet can extend this class. Helmet applies the shared material as humanoid helmet armor, and
 * that puts the item in the head slot.
 */
package net.mcreator.herobrinemode.item;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public abstract class EvilMaskItem extends Item {
	/**
	 * The arguments are, in order: durability value 25, helmet defense 2, enchantability 9, the
	 * generic equip sound, zero toughness and knockback resistance, a repair-item tag and the
	 * equipment asset key.
	 */
	public static final ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(25, Map.of(ArmorType.HELMET, 2), 9, SoundEvents.ARMOR_EQUIP_GENERIC, 0f, 0f,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("herobrine_mode:evil_mask_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("herobrine_mode:evil_mask")));

	private EvilMaskItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends EvilMaskItem {
		public Helmet(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}
}
