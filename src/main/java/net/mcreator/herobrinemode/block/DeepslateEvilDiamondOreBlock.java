/*
 * An ore block with hardness 3 and blast resistance 10 that drops loot only when mined with the
 * correct tool and gives a note block placed on it the bass drum sound.
 */
package net.mcreator.herobrinemode.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class DeepslateEvilDiamondOreBlock extends Block {
	public DeepslateEvilDiamondOreBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(3f, 10f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}
}
