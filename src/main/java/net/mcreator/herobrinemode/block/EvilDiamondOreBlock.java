/*
 * A softer ore block, with hardness 2 and blast resistance 10, that drops loot only when broken
 * with the correct tool.
 */
package net.mcreator.herobrinemode.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EvilDiamondOreBlock extends Block {
	public EvilDiamondOreBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(2f, 10f).requiresCorrectToolForDrops());
	}
}
