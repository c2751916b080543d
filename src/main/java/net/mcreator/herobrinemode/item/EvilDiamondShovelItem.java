/*
 * Shovel item with a shared tool material: 50000 durability, mining speed 40, no material damage
 * bonus and enchantability 10. It drops blocks at diamond tier and is repaired with items from its
 * own mod tag.
 */
package net.mcreator.herobrinemode.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

public class EvilDiamondShovelItem extends ShovelItem {
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 50000, 40F, 0F, 10,
            TagKey.create(Registries.ITEM, ResourceLocation.parse("herobrine_mode:evil_diamond_shovel_repair_items")));

    public EvilDiamondShovelItem(Properties properties) {
        // Adds 19 attack damage and a -3 attack speed modifier on top of the material.
        super(TOOL_MATERIAL, 19f, -3f, properties);
    }
}
