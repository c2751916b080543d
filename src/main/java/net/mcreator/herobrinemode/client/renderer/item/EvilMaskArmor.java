/*
 * On the client, attaches rendering extensions to the evil mask helmet so that the worn helmet
 * always draws one fixed armor texture. The handler runs during client extension registration and
 * calls get() on the helmet's deferred item, so the item must already be registered by then.
 */
package net.mcreator.herobrinemode.client.renderer.item;

import net.mcreator.herobrinemode.init.HerobrineModeModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class EvilMaskArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			// Same texture for every layer and slot
			private final ResourceLocation armorTexture = ResourceLocation.parse("herobrine_mode:textures/models/armor/evil_mask__layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer,
					ResourceLocation _default) {
				// The default texture the game would otherwise choose is ignored.
				return armorTexture;
			}
		}, HerobrineModeModItems.EVIL_MASK_HELMET.get());
	}
}
