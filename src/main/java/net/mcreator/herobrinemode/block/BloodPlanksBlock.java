/*
 * A plain block that adds wood sounds, hardness 1 and blast resistance 10 to the properties the
 * register passes in.
 */
package net.mcreator.herobrinemode.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BloodPlanksBlock extends Block {
	public BloodPlanksBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(1f, 10f));
	}
}
