// Stand-in of Minecraft's Hoglin.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Hoglin extends Monster {
	public Hoglin(EntityType<? extends Hoglin> type, Level level) {
		super(type, level);
	}

	/** Outside the Nether a hoglin turns into a zoglin. */
	public boolean isConverting() {
		// Unlike Minecraft, this checks only for the Nether and ignores immunity and no-AI.
		return level().dimension() != Level.NETHER;
	}
}
