/*
 * Stone-sounding block with hardness 1 and blast resistance 10 that gives off the same light in
 * every block state.
 */
package net.mcreator.herobrinemode.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LightSteveHeadBlock extends Block {
	public LightSteveHeadBlock(BlockBehaviour.Properties properties) {
		// Gives off the highest light level, 15.
		super(properties.sound(SoundType.STONE).strength(1f, 10f).lightLevel(s -> 15));
	}
}
