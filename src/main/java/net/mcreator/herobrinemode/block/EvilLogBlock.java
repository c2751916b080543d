/*
 * Plain block with wood sounds, hardness 2 and blast resistance 10; these are applied last, so
 * they replace any values the caller set on the properties.
 */
package net.mcreator.herobrinemode.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EvilLogBlock extends Block {
	public EvilLogBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(2f, 10f));
	}
}
