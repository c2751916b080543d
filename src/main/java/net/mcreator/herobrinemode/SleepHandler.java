/*
 * Inverts Overworld sleeping: beds are refused at night unless it thunders and are allowed by day,
 * sleepers are kept asleep, and a finished sleep sets the clock to tick 15000, early night. Other
 * dimensions keep the vanilla rules.
 */
package net.mcreator.herobrinemode;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CanContinueSleepingEvent;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.level.SleepFinishedTimeEvent;

@EventBusSubscriber
public class SleepHandler {

	@SubscribeEvent
	public static void onContinueSleeping(CanContinueSleepingEvent event) {
		// Forcing this true keeps Overworld players asleep through daylight, which would otherwise
		// wake them.
		if (event.getEntity() instanceof Player && event.getEntity().level().dimension() == net.minecraft.world.level.Level.OVERWORLD)
			event.setContinueSleeping(true);
	}

	@SubscribeEvent
	public static void onSleepCheck(CanPlayerSleepEvent event) {
		if (event.getLevel().dimension() != net.minecraft.world.level.Level.OVERWORLD)
			return;
		long time = event.getLevel().dayTime() % 24000L;
		// Night here covers ticks 13000 to 23899; e.g. tick 20000 without thunder refuses the bed.
		boolean isNight = time >= 13000L && time < 23900L;
		boolean isThundering = event.getLevel().isThundering();
		if (isNight && !isThundering)
			event.setProblem(Player.BedSleepingProblem.NOT_POSSIBLE_NOW);
		// Lifts only the vanilla daytime refusal; distance, obstruction and monsters still count
		else if (event.getProblem() == Player.BedSleepingProblem.NOT_POSSIBLE_NOW)
			event.setProblem(null);
	}

	@SubscribeEvent
	public static void onSleepFinished(SleepFinishedTimeEvent event) {
		if (event.getLevel() instanceof ServerLevel serverLevel
				&& serverLevel.dimension() == Level.OVERWORLD) {
			long dayTime = serverLevel.dayTime();
			long dayCycle = dayTime % 24000L;
			long base = dayTime - dayCycle;
			// The target is an absolute day time: dayTime 78000 is tick 6000 of day 3, giving
			// 87000; from tick 16000 it is the next day's tick 15000.
			long target = dayCycle < 15000L ? base + 15000L : base + 15000L + 24000L;
			event.setTimeAddition(target);
		}
	}
}
