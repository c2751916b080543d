// Stand-in of Minecraft's AbstractPiglin.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class AbstractPiglin extends Monster {
	public AbstractPiglin(EntityType<? extends AbstractPiglin> type, Level level) {
		super(type, level);
	}

	/** Outside the Nether a piglin turns into a zombified piglin. */
	public boolean isConverting() {
		// Unlike Minecraft, this checks only for the Nether and ignores immunity and no-AI.
		return level().dimension() != Level.NETHER;
	}
}
