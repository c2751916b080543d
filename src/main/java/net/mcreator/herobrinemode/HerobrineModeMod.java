/*
 * Sets up the mod when it loads. The constructor hands the block, item, entity and creative-tab
 * deferred registers to the mod event bus, so their entries are created when the game fires its
 * registry events. It also adds a listener that registers two server-to-client network payloads.
 * Blocks and items are registered before the tab contents that list them.
 */
package net.mcreator.herobrinemode;

import net.mcreator.herobrinemode.init.HerobrineModeModBlocks;
import net.mcreator.herobrinemode.init.HerobrineModeModEntities;
import net.mcreator.herobrinemode.init.HerobrineModeModItems;
import net.mcreator.herobrinemode.init.HerobrineModeModTabs;
import net.mcreator.herobrinemode.network.MoonSyncPayload;
import net.mcreator.herobrinemode.network.SpiderOwnerPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("herobrine_mode")
public class HerobrineModeMod {
	public static final String MODID = "herobrine_mode";

	public HerobrineModeMod(IEventBus modEventBus) {
		HerobrineModeModBlocks.REGISTRY.register(modEventBus);
		HerobrineModeModItems.REGISTRY.register(modEventBus);
		HerobrineModeModEntities.REGISTRY.register(modEventBus);
		HerobrineModeModTabs.REGISTRY.register(modEventBus);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Both payloads share the registrar version "1" and can only be sent from server to
		// client, where each one's handle method runs.
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToClient(MoonSyncPayload.TYPE, MoonSyncPayload.STREAM_CODEC, MoonSyncPayload::handle);
		registrar.playToClient(SpiderOwnerPayload.TYPE, SpiderOwnerPayload.STREAM_CODEC, SpiderOwnerPayload::handle);
	}
}
