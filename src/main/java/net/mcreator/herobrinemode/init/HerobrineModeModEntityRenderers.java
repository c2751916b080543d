/*
 * On the client, binds renderers to the mod's two entity types when the renderer registration
 * event fires. The entity types must already be registered, because their handles are resolved
 * inside this handler.
 */
package net.mcreator.herobrinemode.init;

import net.mcreator.herobrinemode.client.renderer.HunterRenderer;
import net.mcreator.herobrinemode.client.renderer.SteveRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class HerobrineModeModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(HerobrineModeModEntities.STEVE.get(), SteveRenderer::new);
		event.registerEntityRenderer(HerobrineModeModEntities.HUNTER.get(), HunterRenderer::new);
	}
}
