/*
 * Keeps a thunderstorm running through the night on each server level with skylight while
 * LunarCommandHandler reports the THUNDER moon event. From time of day 13000 to 23999, it sets
 * clear time 0, rain and thunder time 24000, and both rain and thunder on, every tick.
 */
package net.mcreator.herobrinemode;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class ThunderMoonHandler {

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;
        if (!level.dimensionType().hasSkyLight()) return;
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.THUNDER) return;

        long t = level.getDayTime() % 24000L;
        // Thunder all night
        if (t < 13000 || t > 23999) return;

        // The client-side check above means this level is the server's.
        ServerLevel serverLevel = (ServerLevel) level;
        serverLevel.setWeatherParameters(0, 24000, true, true);

        if (t % 200 == 0) {
            serverLevel.setWeatherParameters(0, 24000, true, true);
        }
    }
}
