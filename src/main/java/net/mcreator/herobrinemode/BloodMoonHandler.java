/*
 * While the blood moon is the current lunar event, runs an extra chunk-source tick of the level on
 * top of the regular one. It runs on the server, a few times per second at night, in any dimension
 * with skylight.
 */
package net.mcreator.herobrinemode;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class BloodMoonHandler {

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;
        if (!level.dimensionType().hasSkyLight()) return;
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.BLOOD) return;
        long t = level.getDayTime() % 24000L;
        // Night only
        if (t < 13000L || t > 23999L) return;
        // Remainders 0 to 3 pass, so day time 13004 runs while 13005 through 13019 are skipped.
        if (t % 20L > 3L) return; // roughly 4 times per second

        // Extra chunk-source tick on top of the regular one
        ServerLevel serverLevel = (ServerLevel) level;
        serverLevel.getChunkSource().tick(() -> true, true);
    }
}
