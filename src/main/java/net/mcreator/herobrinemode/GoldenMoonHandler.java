/*
 * Keeps Luck on every player in a skylit level at night while the golden moon is the current
 * event. Every 100 day-time ticks, in a four-tick window, each player without Luck gets 30 seconds
 * of Luck II. A player who already has any Luck effect is left as is, so the effect is not stacked
 * or refreshed.
 */
package net.mcreator.herobrinemode;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class GoldenMoonHandler {

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;
        if (!level.dimensionType().hasSkyLight()) return;
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.GOLDEN) return;
        long t = level.getDayTime() % 24000L;
        // Night only
        if (t < 13000L || t > 23999L) return;
        if (t % 100L > 3L) return; // roughly every 5 seconds

        for (Player player : level.players()) {
            if (!player.hasEffect(MobEffects.LUCK)) {
                player.addEffect(new MobEffectInstance(MobEffects.LUCK, 600, 1, false, false, false));
            }
        }
    }
}
