package net.mcreator.herobrinemode.mixin;

import net.mcreator.herobrinemode.EvilMaskHandler;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Mob.class)
public class EvilMaskMixin {

    // Inyectamos directamente en el método "setTarget" para que ningún mob
    // pueda fijar como objetivo a un jugador que lleve puesta la máscara.
    @Inject(method = "setTarget", at = @At("HEAD"), cancellable = true)
    private void blockTargetIfMasked(LivingEntity target, CallbackInfo ci) {
        // Only player targets are filtered; other mobs and null targets (clearing the target) pass
        // through.
        if (target instanceof Player player) {
            if (EvilMaskHandler.isWearingMask(player)) {
                // Si la IA intenta fijarte como objetivo, cancelamos la llamada.
                ci.cancel();
            }
        }
    }
}
