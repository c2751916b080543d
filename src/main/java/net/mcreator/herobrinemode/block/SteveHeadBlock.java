/*
 * Stone-sounding block with hardness 1 and blast resistance 10, set on top of the properties the
 * caller passes.
 */
package net.mcreator.herobrinemode.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SteveHeadBlock extends Block {
	public SteveHeadBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.STONE).strength(1f, 10f));
	}
}
