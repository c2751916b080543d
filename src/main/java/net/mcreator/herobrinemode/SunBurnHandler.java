/*
 * Sets players on fire in Overworld daylight, checking once every 20 ticks. The whole check is
 * skipped while it rains or once the time of day reaches 12000. Each non-creative, non-spectator
 * player who can see the sky and whose brightness value is above 0.5 gets 100 fire ticks, unless
 * they are already burning.
 */
package net.mcreator.herobrinemode;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class SunBurnHandler {

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide())
            return;
        if (level.dimension() != Level.OVERWORLD)
            return;
        if (level.getRainLevel(1.0f) > 0.0f)
            return;
        // dayTime keeps counting across days, so it is reduced mod 24000; for example, 30000 gives
        // 6000, which is daytime.
        long time = level.dayTime() % 24000L;
        if (time >= 12000)
            return;
        if (!(level instanceof ServerLevel serverLevel)) return;
        if (level.getGameTime() % 20 != 0) return;
        for (Player player : serverLevel.players()) {
            if (player.isCreative() || player.isSpectator())
                continue;
            BlockPos pos = player.blockPosition();
            if (!level.canSeeSky(pos))
                continue;
            // Players at brightness 0.5 or below are spared.
            if (player.getLightLevelDependentMagicValue() <= 0.5F)
                continue;
            if (player.getRemainingFireTicks() > 0)
                continue;
            // 100 ticks is five seconds of fire; since burning players are skipped above, the fire
            // is set again only after the previous burn ends.
            player.setRemainingFireTicks(100);
        }
    }
}
