/*
 * Tints the fog color toward the active moon event's sky color at night. After computeFogColor
 * returns, it reads the client's event, returns early when there is none or it is day, and
 * replaces the result with a blend that keeps the original alpha.
 */
package net.mcreator.herobrinemode.mixin;

import net.mcreator.herobrinemode.MoonEventType;
import net.mcreator.herobrinemode.network.MoonClientState;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogRenderer;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FogRenderer.class)
public class FogColorMixin {

	/**
	 * Runs at RETURN so it can modify the already computed color, and cancellable is needed for
	 * setReturnValue to replace it.
	 */
	@Inject(method = "computeFogColor", at = @At("RETURN"), cancellable = true)
	private static void darkenEventFog(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkness, boolean thickFog, CallbackInfoReturnable<Vector4f> cir) {
		MoonEventType eventType = MoonClientState.getCurrentEvent();
		if (eventType == MoonEventType.NONE)
			return;

		// Wraps into one day cycle, e.g. 36000 becomes 12000, which is before 12500 and so
		// skipped.
		long dayTime = level.getDayTime() % 24000;
		// Only darken at night (dusk through dawn)
		if (dayTime < 12500 || dayTime >= 23999)
			return;

		Vector4f original = cir.getReturnValue();
		float blend = 0.30f; // How much of the event color tints the fog
		float dim = 0.35f; // Overall darkness multiplier

		// Bits 16-23 hold red; 0xFF gives 1.0, dimmed to 0.35.
		float eventR = (((eventType.skyRgb >> 16) & 0xFF) / 255.0f) * dim;
		float eventG = (((eventType.skyRgb >> 8) & 0xFF) / 255.0f) * dim;
		float eventB = ((eventType.skyRgb & 0xFF) / 255.0f) * dim;

		// Keeps 70% of each original channel and adds 30% of the dimmed event channel, e.g. 0.5
		// and 0.35 give 0.35 + 0.105 = 0.455.
		Vector4f result = new Vector4f(original.x * (1.0f - blend) + eventR * blend, original.y * (1.0f - blend) + eventG * blend, original.z * (1.0f - blend) + eventB * blend, original.w);

		cir.setReturnValue(result);
	}
}
