/*
 * Makes hoglins report that they are not converting while the CRIMSON lunar event is active, so
 * they do not zombify during it. At other times the vanilla result stands.
 */
package net.mcreator.herobrinemode.mixin;

import net.mcreator.herobrinemode.LunarCommandHandler;
import net.mcreator.herobrinemode.MoonEventType;
import net.minecraft.world.entity.monster.hoglin.Hoglin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hoglin.class)
public class HoglinZombifyMixin {

    /**
     * Runs at RETURN, so the original check finishes and only its answer is replaced. Cancellable
     * must be true for setReturnValue to work.
     */
    @Inject(method = "isConverting", at = @At("RETURN"), cancellable = true)
    private void preventCrimsonZombify(CallbackInfoReturnable<Boolean> cir) {
        if (LunarCommandHandler.getCurrentEvent() == MoonEventType.CRIMSON) {
            cir.setReturnValue(false);
        }
    }
}
