/*
 * Sets Overworld creepers on fire when they stand under open sky in bright light during clear
 * daytime. On the server, once per game second, the level tick handler walks the level's entities
 * and gives each living creeper that passes the sky and brightness checks eight seconds of fire.
 */
package net.mcreator.herobrinemode;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * During the day, hostile creepers in direct sunlight should burn like zombies.
 */
@EventBusSubscriber
public class CreeperBurnHandler {

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;
        if (level.dimension() != Level.OVERWORLD) return;

        // Only during clear-sky daytime.
        if (level.getRainLevel(1.0F) > 0.0F) return;
        long time = level.dayTime() % 24000L;
        // Day-time values 0 to 11999 count as day, so creepers only burn in the first half of each
        // 24000-tick cycle.
        if (time >= 12000L) return; // It's night

        if (!(level instanceof ServerLevel serverLevel)) return;

        // Only process once per second.
        if (level.getGameTime() % 20L != 0L) return;

        for (Entity entity : serverLevel.getEntities().getAll()) {
            if (!(entity instanceof Creeper creeper) || !creeper.isAlive()) continue;
            BlockPos pos = creeper.blockPosition();
            if (level.canSeeSky(pos) && creeper.getLightLevelDependentMagicValue() > 0.5F) {
                // 160 ticks is eight seconds, and the timer is reset each second while the creeper
                // stays exposed, so it keeps burning.
                creeper.setRemainingFireTicks(160);
            }
        }
    }
}
