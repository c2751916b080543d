package net.mcreator.herobrinemode;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Hunter Moon: at night, runs an extra chunk-source tick a few times each second.
 */
@EventBusSubscriber
public class HunterMoonHandler {

    /**
     * Same extra chunk-source tick as the blood moon, used here for the hunter moon.
     */
    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;
        // Surface-only handler
        if (!level.dimensionType().hasSkyLight()) return;
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.HUNTER) return;
        long t = level.getDayTime() % 24000L;
        // Night only
        if (t < 13000L || t > 23999L) return;
        // Passes on four ticks out of every 20.
        if (t % 20L > 3L) return; // roughly every second

        ServerLevel serverLevel = (ServerLevel) level;
        // Safe to cast because client levels returned above.
        serverLevel.getChunkSource().tick(() -> true, true);
    }
}
