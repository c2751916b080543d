/*
 * Sword whose material gives 50000 durability, mining speed 40, no damage bonus and enchantability
 * 10, repaired from its own mod tag.
 */
package net.mcreator.herobrinemode.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class EvilDiamondSwordItem extends Item {
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 50000, 40F, 0F, 10,
            TagKey.create(Registries.ITEM, ResourceLocation.parse("herobrine_mode:evil_diamond_sword_repair_items")));

    public EvilDiamondSwordItem(Properties properties) {
        // Sword behavior comes from Properties.sword rather than a subclass, with 19 attack damage
        // and a -3 attack speed modifier.
        super(properties.sword(TOOL_MATERIAL, 19f, -3f));
    }
}
