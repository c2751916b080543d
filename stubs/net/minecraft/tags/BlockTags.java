// Stand-in of Minecraft's BlockTags: the tag the mod's tools name.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = TagKey.create(Registries.BLOCK,
			ResourceLocation.withDefaultNamespace("incorrect_for_diamond_tool"));
}
