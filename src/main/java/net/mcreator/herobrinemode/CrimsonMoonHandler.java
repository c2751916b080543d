/*
 * Spawns Nether mobs around every player at night in skylit dimensions while the crimson moon is
 * the current event. On 4 of every 20 day-time ticks, each player gets up to eight random position
 * tries. A try is kept only if it lands on solid ground with air above, light no higher than 11
 * and a biome that is not ocean.
 */
package net.mcreator.herobrinemode;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class CrimsonMoonHandler {

    /**
     * Spawn pool: each successful try picks one entry with equal chance, so each of the five types
     * has a one-in-five share.
     */
    private static final EntityType<?>[] NETHER_MOBS = {
        EntityType.PIGLIN,
        EntityType.HOGLIN,
        EntityType.ZOMBIFIED_PIGLIN,
        EntityType.MAGMA_CUBE,
        EntityType.WITHER_SKELETON
    };

    private static final Random RNG = new Random();

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;
        if (!level.dimensionType().hasSkyLight()) return;
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.CRIMSON) return;
        long t = level.getDayTime() % 24000L;
        // Night only
        if (t < 13000L || t > 23999L) return;
        if (t % 20L > 3L) return; // every ~1s, ~4 times

        ServerLevel sl = (ServerLevel) level;
        List<ServerPlayer> players = sl.players();
        if (players.isEmpty()) return;

        for (ServerPlayer target : players) {
            BlockPos origin = target.blockPosition();
            int spawned = 0;
            // Both limits bound the work: at most eight tries per player per pass, and the loop
            // stops once three mobs are placed.
            for (int attempt = 0; attempt < 8 && spawned < 3; attempt++) {
                // nextInt(80) gives 0 to 79, so each axis offset is 24 to 103 blocks in a random
                // direction, keeping spawns outside a 24-block square around the player.
                int dx = (RNG.nextInt(80) + 24) * (RNG.nextBoolean() ? 1 : -1);
                int dz = (RNG.nextInt(80) + 24) * (RNG.nextBoolean() ? 1 : -1);
                BlockPos candidate = origin.offset(dx, 0, dz);
                int surfaceY = sl.getHeightmapPos(
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, candidate).getY();
                // The heightmap gives the first free block, so the ground is the block below it.
                BlockPos ground = new BlockPos(candidate.getX(), surfaceY - 1, candidate.getZ());
                BlockPos above = ground.above();

                if (sl.getBlockState(ground).isAir()) continue;
                if (!sl.getBlockState(above).isAir()) continue;
                if (sl.getBrightness(LightLayer.SKY, above) > 11) continue;
                if (sl.getBrightness(LightLayer.BLOCK, above) > 11) continue;

                Holder<Biome> biome = sl.getBiome(above);
                if (biome.is(BiomeTags.IS_OCEAN)) continue;

                EntityType<?> type = NETHER_MOBS[RNG.nextInt(NETHER_MOBS.length)];
                // The cast to Mob holds for every pool entry, and a null result skips the try
                // without counting it as a spawn.
                Mob mob = (Mob) type.create(sl, EntitySpawnReason.EVENT);
                if (mob == null) continue;

                mob.setPos(above.getX() + 0.5, above.getY(), above.getZ() + 0.5);
                sl.addFreshEntity(mob);
                spawned++;
            }
        }
    }
}
