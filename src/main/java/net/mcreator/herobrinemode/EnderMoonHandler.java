/*
 * Spawns at most one enderman per qualifying tick near one randomly chosen player, at night in
 * skylit dimensions while the ender moon is the current event. Up to twelve random surface
 * positions are tried. The first one with solid ground, air above, sky light at most 7 and block
 * light at most 10 gets the enderman, and the loop ends there.
 */
package net.mcreator.herobrinemode;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class EnderMoonHandler {

    private static final Random RNG = new Random();

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;
        if (!level.dimensionType().hasSkyLight()) return;
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.ENDER) return;
        long t = level.getDayTime() % 24000L;
        // Night only
        if (t < 13000L || t > 23999L) return;
        if (t % 20L > 3L) return; // every ~1s

        ServerLevel sl = (ServerLevel) level;
        List<ServerPlayer> players = sl.players();
        if (players.isEmpty()) return;

        // Spawn one enderman near a random player
        ServerPlayer target = players.get(RNG.nextInt(players.size()));
        BlockPos origin = target.blockPosition();

        for (int attempt = 0; attempt < 12; attempt++) {
            // nextInt(24) yields 0 to 23, so each axis offset is 16 to 39 blocks; a roll of 5 with
            // a negative sign gives -21.
            int dx = (RNG.nextInt(24) + 16) * (RNG.nextBoolean() ? 1 : -1);
            int dz = (RNG.nextInt(24) + 16) * (RNG.nextBoolean() ? 1 : -1);
            BlockPos candidate = origin.offset(dx, 0, dz);
            int surfaceY = sl.getHeightmapPos(
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, candidate).getY();
            // The heightmap gives the first free block, so the ground is the block below it.
            BlockPos ground = new BlockPos(candidate.getX(), surfaceY - 1, candidate.getZ());
            BlockPos above = ground.above();

            if (sl.getBlockState(ground).isAir()) continue;
            if (!sl.getBlockState(above).isAir()) continue;
            // Stored sky light does not change with the hour, so this rejects spots open to the
            // sky and keeps only covered or shaded ones.
            if (sl.getBrightness(LightLayer.SKY, above) > 7) continue;
            if (sl.getBrightness(LightLayer.BLOCK, above) > 10) continue;

            Mob mob = EntityType.ENDERMAN.create(sl, EntitySpawnReason.EVENT);
            if (mob == null) continue;

            mob.setPos(above.getX() + 0.5, above.getY(), above.getZ() + 0.5);
            sl.addFreshEntity(mob);
            // Leaving after the first spawn caps this at one enderman per pass; if all twelve
            // tries fail, none is spawned.
            break;
        }
    }
}
