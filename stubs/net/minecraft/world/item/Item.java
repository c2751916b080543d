// Stand-in of Minecraft's Item: keeps its tool material and equipment slot from its properties.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public EquipmentSlot getEquipmentSlot() {
		return properties.slot;
	}

	public int getMaxDamage() {
		return properties.material == null ? 0 : properties.material.durability();
	}

	/**
	 * Returns the material's speed for any block, where Minecraft's tools mine fast only on blocks
	 * their tool rule covers.
	 */
	public float getDestroySpeed(ItemStack stack, BlockState state) {
		return properties.material == null ? 1.0F : properties.material.speed();
	}

	public static class Properties {
		private ToolMaterial material;
		private EquipmentSlot slot;

		/**
		 * Ignores the id, which Minecraft's Item requires.
		 */
		public Properties setId(ResourceKey<Item> id) {
			return this;
		}

		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			this.material = material;
			return this;
		}

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			return pickaxe(material, attackDamage, attackSpeed);
		}

		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			slot = type.getSlot();
			return this;
		}
	}
}
