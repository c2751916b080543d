/*
 * Adds the mod's items and block items to vanilla creative tabs. The game fires the contents event
 * once for each tab it builds, and the handler compares the tab key against a chain of vanilla
 * keys, adding entries in the order listed; a tab that matches none of the keys gets nothing.
 * REGISTRY is created here, but this class registers no tab to it.
 */
package net.mcreator.herobrinemode.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class HerobrineModeModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "herobrine_mode");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKey instances are interned, so == matches the same vanilla key.
		if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(HerobrineModeModItems.CORAZON.get());
			tabData.accept(HerobrineModeModItems.EVIL_DIAMOND.get());
			tabData.accept(HerobrineModeModItems.STEVE_SOUL.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			// Blocks are added through asItem(), which returns the block item registered for them
			// in HerobrineModeModItems.
			tabData.accept(HerobrineModeModBlocks.EVIL_LOG.get().asItem());
			tabData.accept(HerobrineModeModBlocks.BLOOD_PLANKS.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(HerobrineModeModBlocks.STEVE_HEAD.get().asItem());
			tabData.accept(HerobrineModeModBlocks.LIGHT_STEVE_HEAD.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(HerobrineModeModItems.STEVE_SPAWN_EGG.get());
			tabData.accept(HerobrineModeModItems.HUNTER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(HerobrineModeModItems.EVIL_DIAMOND_SWORD.get());
			tabData.accept(HerobrineModeModItems.EVIL_MASK_HELMET.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(HerobrineModeModItems.EVIL_DIAMOND_PICKAXE.get());
			tabData.accept(HerobrineModeModItems.EVIL_DIAMOND_SHOVEL.get());
			tabData.accept(HerobrineModeModItems.EVIL_DIAMOND_AXE.get());
			tabData.accept(HerobrineModeModItems.EVIL_DIAMOND_HOE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			tabData.accept(HerobrineModeModItems.NECRONOMICON_TOMO_I.get());
			tabData.accept(HerobrineModeModItems.NECRONOMICON_TOMO_II.get());
			tabData.accept(HerobrineModeModItems.NECRONOMICON_TOMO_III.get());
			tabData.accept(HerobrineModeModItems.NECRONOMICON_TOMO_IV.get());
			tabData.accept(HerobrineModeModItems.NECRONOMICON_TOMO_V.get());
			tabData.accept(HerobrineModeModItems.NECRONOMICON_TOMO_VI.get());
		}
	}
}
