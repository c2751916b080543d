package net.mcreator.herobrinemode;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Ghost Moon: at night, monsters glow and give off soul-fire particles.
 */
@EventBusSubscriber
public class GhostMoonHandler {

    /**
     * Ghost moon nights: monsters glow and emit soul-fire particles.
     */
    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;
        if (!level.dimensionType().hasSkyLight()) return;
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.GHOST) return;
        long tick = level.getDayTime() % 24000L;
        if (tick < 13000L || tick > 23999L) return;

        // Passes on remainders 0 to 2 of every 10 ticks, so three ticks in each half-second.
        if (tick % 10L > 2L) return; // run every ~0.5 s

        ServerLevel serverLevel = (ServerLevel) level;
        for (Entity entity : serverLevel.getAllEntities()) {
            if (entity instanceof Mob mob
                    && mob.getType().getCategory() == MobCategory.MONSTER) {
                // A short Glowing effect, renewed while the handler runs, so the glow fades within
                // a second once the night or moon event ends.
                mob.addEffect(new MobEffectInstance(MobEffects.GLOWING, 20, 0, false, false, false));
                // Five particles spread by 0.4/0.6/0.4 around a point one block above the mob's
                // feet.
                serverLevel.sendParticles(
                        ParticleTypes.SOUL_FIRE_FLAME,
                        mob.getX(), mob.getY() + 1.0, mob.getZ(),
                        5, 0.4, 0.6, 0.4, 0.02);
            }
        }
    }
}
