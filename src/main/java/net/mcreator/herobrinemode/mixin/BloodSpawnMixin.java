package net.mcreator.herobrinemode.mixin;

import net.mcreator.herobrinemode.LunarCommandHandler;
import net.mcreator.herobrinemode.MoonEventType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.chunk.ChunkAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NaturalSpawner.class)
public class BloodSpawnMixin {

    /**
     * Injects into isRightDistanceToPlayerAndSpawnPoint (a private static method).
     * During a Blood Moon it forces the check to pass (returns true) unless a player
     * is within 12 blocks (144 squared), so mobs spawn much closer than usual.
     */
    @Inject(method = "isRightDistanceToPlayerAndSpawnPoint", at = @At("HEAD"), cancellable = true)
    private static void closerBloodSpawn(ServerLevel level, ChunkAccess chunk, BlockPos.MutableBlockPos pos, double distanceSq, CallbackInfoReturnable<Boolean> cir) {
        // Outside a Blood Moon the vanilla distance check runs unchanged.
        if (LunarCommandHandler.getCurrentEvent() != MoonEventType.BLOOD) return;
        
        // With no players in the level the loop is skipped, so a Blood Moon lets spawns pass
        // everywhere.
        for (ServerPlayer p : level.players()) {
            // Squared distance avoids a square root; 144.0 equals 12 blocks, so a mob 11 blocks
            // away is left to the vanilla rules.
            if (p.distanceToSqr(pos.getX(), pos.getY(), pos.getZ()) < 144.0) {
                return;
            }
        }
        // Setting a return value at HEAD cancels the method, which skips the vanilla spawn-point
        // distance rule as well.
        cir.setReturnValue(true);
    }
}
