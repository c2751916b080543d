/*
 * Replaces the client sky color with the active lunar event's color at half brightness. When no
 * event is active the injection returns without cancelling, and vanilla computes the color as
 * usual.
 */
package net.mcreator.herobrinemode.mixin;

import net.mcreator.herobrinemode.LunarCommandHandler;
import net.mcreator.herobrinemode.MoonEventType;
import net.mcreator.herobrinemode.network.MoonClientState;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientLevel.class)
public class SkyColorMixin {

	/**
	 * Injected at HEAD, so setting a return value skips the vanilla sky color calculation
	 * entirely.
	 */
	@Inject(method = "getSkyColor", at = @At("HEAD"), cancellable = true)
	private void herobrineSkyColor(Vec3 pos, float partialTick, CallbackInfoReturnable<Integer> cir) {
		MoonEventType event = LunarCommandHandler.getCurrentEvent();
		// The server-side event is read first, and the state synced to the client is used only
		// when the server side reports NONE.
		if (event == MoonEventType.NONE) {
			event = MoonClientState.getCurrentEvent();
		}
		if (event != MoonEventType.NONE) {
			// Un 50% más oscuro que el color del evento.
			int r = (int) (((event.skyRgb >> 16) & 0xFF) * 0.50);
			int g = (int) (((event.skyRgb >> 8) & 0xFF) * 0.50);
			int b = (int) ((event.skyRgb & 0xFF) * 0.50);
			// Alpha is forced to opaque. For example, a skyRgb of 0x804020 halves each channel to
			// give 0xFF402010.
			int skyColor = 0xFF000000 | (r << 16) | (g << 8) | b;

			cir.setReturnValue(skyColor);
		}
	}
}
