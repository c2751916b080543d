package net.mcreator.herobrinemode.mixin;

import net.mcreator.herobrinemode.LunarCommandHandler;
import net.mcreator.herobrinemode.MoonEventType;
import net.mcreator.herobrinemode.network.MoonClientState;
import net.minecraft.client.renderer.WeatherEffectRenderer;
import net.minecraft.util.ARGB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(WeatherEffectRenderer.class)
public class RainColorMixin {

    /**
     * Redirects the call to ARGB.white(alpha) inside renderInstances
     * so that rain is tinted red during a THUNDER event.
     */
    @Redirect(method = "renderInstances", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/ARGB;white(F)I"))
    private int herobrineRainColor(float alpha) {
        // The server-side state is checked first; on a remote client it reads NONE, so the synced
        // client state is used.
        MoonEventType event = LunarCommandHandler.getCurrentEvent();
        if (event == MoonEventType.NONE) {
            event = MoonClientState.getCurrentEvent();
        }
        if (event == MoonEventType.THUNDER) {
            // Usaba blanco; se cambia a rojo conservando el alfa
            int a = (int) (alpha * 255.0f) & 0xFF;
            // Alpha goes in the top byte and pure red in RGB; for example alpha 0.5 gives
            // 0x7FFF0000.
            return (a << 24) | 0xFF0000;
        }
        return ARGB.white(alpha);
    }
}
