// Stand-in of Minecraft's FogRenderer: the fog colour, which NeoForge lets ComputeFogColor change.
package net.minecraft.client.renderer.fog;

import org.joml.Vector4f;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

public class FogRenderer {
	public static Vector4f computeFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkness, boolean thickFog) {
		// Fixed colour, dimmed to 0.2 once the sky darkens, not Minecraft's computed one.
		float light = level.getSkyDarken() > 0 ? 0.2F : 1.0F;
		ViewportEvent.ComputeFogColor event = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0.75F * light, 0.85F * light, light));
		return new Vector4f(event.getRed(), event.getGreen(), event.getBlue(), 1.0F);
	}
}
