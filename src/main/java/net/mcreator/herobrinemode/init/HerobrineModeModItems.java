/*
 * Declares the mod's items in one deferred register under the herobrine_mode namespace.
 * Stand-alone items go through register with a constructor or factory, while block items go
 * through block, which takes the item's name from the block's own id so that the item and the
 * block share a name. Fields are built in declaration order when the class loads.
 */
package net.mcreator.herobrinemode.init;

import java.util.function.Function;

import net.mcreator.herobrinemode.item.CorazonItem;
import net.mcreator.herobrinemode.item.EvilDiamondAxeItem;
import net.mcreator.herobrinemode.item.EvilDiamondHoeItem;
import net.mcreator.herobrinemode.item.EvilDiamondItem;
import net.mcreator.herobrinemode.item.EvilDiamondPickaxeItem;
import net.mcreator.herobrinemode.item.EvilDiamondShovelItem;
import net.mcreator.herobrinemode.item.EvilDiamondSwordItem;
import net.mcreator.herobrinemode.item.EvilMaskItem;
import net.mcreator.herobrinemode.item.NecronomiconTomoIIIItem;
import net.mcreator.herobrinemode.item.NecronomiconTomoIIItem;
import net.mcreator.herobrinemode.item.NecronomiconTomoIItem;
import net.mcreator.herobrinemode.item.NecronomiconTomoIVItem;
import net.mcreator.herobrinemode.item.NecronomiconTomoVIItem;
import net.mcreator.herobrinemode.item.NecronomiconTomoVItem;
import net.mcreator.herobrinemode.item.SteveSoulItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HerobrineModeModItems {
	/**
	 * Must stay above the item fields, because static fields initialize from top to bottom and
	 * every field initializer here uses this register.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("herobrine_mode");
	public static final DeferredItem<Item> CORAZON = register("corazon", CorazonItem::new);
	/**
	 * The name comes from the block handle, so this item is registered as evil_log.
	 */
	public static final DeferredItem<Item> EVIL_LOG = block(HerobrineModeModBlocks.EVIL_LOG);
	public static final DeferredItem<Item> STEVE_HEAD = block(HerobrineModeModBlocks.STEVE_HEAD);
	public static final DeferredItem<Item> LIGHT_STEVE_HEAD = block(HerobrineModeModBlocks.LIGHT_STEVE_HEAD);
	/**
	 * The lambda delays the entity type's get() until the register builds the item, not when the
	 * class loads, so the STEVE type only has to be registered by then.
	 */
	public static final DeferredItem<Item> STEVE_SPAWN_EGG = register("steve_spawn_egg", properties -> new SpawnEggItem(HerobrineModeModEntities.STEVE.get(), properties));
	public static final DeferredItem<Item> HUNTER_SPAWN_EGG = register("hunter_spawn_egg", properties -> new SpawnEggItem(HerobrineModeModEntities.HUNTER.get(), properties));
	public static final DeferredItem<Item> EVIL_DIAMOND = register("evil_diamond", EvilDiamondItem::new);
	public static final DeferredItem<Item> EVIL_DIAMOND_ORE = block(HerobrineModeModBlocks.EVIL_DIAMOND_ORE);
	public static final DeferredItem<Item> DEEPSLATE_EVIL_DIAMOND_ORE = block(HerobrineModeModBlocks.DEEPSLATE_EVIL_DIAMOND_ORE);
	public static final DeferredItem<Item> EVIL_DIAMOND_SWORD = register("evil_diamond_sword", EvilDiamondSwordItem::new);
	public static final DeferredItem<Item> EVIL_DIAMOND_PICKAXE = register("evil_diamond_pickaxe", EvilDiamondPickaxeItem::new);
	public static final DeferredItem<Item> EVIL_DIAMOND_SHOVEL = register("evil_diamond_shovel", EvilDiamondShovelItem::new);
	public static final DeferredItem<Item> EVIL_DIAMOND_AXE = register("evil_diamond_axe", EvilDiamondAxeItem::new);
	public static final DeferredItem<Item> EVIL_DIAMOND_HOE = register("evil_diamond_hoe", EvilDiamondHoeItem::new);
	/**
	 * This is the item that EvilMaskArmor gives its fixed armor texture.
	 */
	public static final DeferredItem<Item> EVIL_MASK_HELMET = register("evil_mask_helmet", EvilMaskItem.Helmet::new);
	public static final DeferredItem<Item> STEVE_SOUL = register("steve_soul", SteveSoulItem::new);
	public static final DeferredItem<Item> BLOOD_PLANKS = block(HerobrineModeModBlocks.BLOOD_PLANKS);
	public static final DeferredItem<Item> NECRONOMICON_TOMO_I = register("necronomicon_tomo_i", NecronomiconTomoIItem::new);
	public static final DeferredItem<Item> NECRONOMICON_TOMO_II = register("necronomicon_tomo_ii", NecronomiconTomoIIItem::new);
	public static final DeferredItem<Item> NECRONOMICON_TOMO_III = register("necronomicon_tomo_iii", NecronomiconTomoIIIItem::new);
	public static final DeferredItem<Item> NECRONOMICON_TOMO_IV = register("necronomicon_tomo_iv", NecronomiconTomoIVItem::new);
	public static final DeferredItem<Item> NECRONOMICON_TOMO_V = register("necronomicon_tomo_v", NecronomiconTomoVItem::new);
	public static final DeferredItem<Item> NECRONOMICON_TOMO_VI = register("necronomicon_tomo_vi", NecronomiconTomoVIItem::new);

	/**
	 * Each call passes a new default Item.Properties to the register, which hands it to the
	 * factory when the item is built.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Overload for block items with default properties; every block item in this class uses it.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Uses the path of the block's id as the item name, for example blood_planks from
	 * herobrine_mode:blood_planks. The block is resolved inside the factory, so it must be
	 * registered before items are built, which the game's order of blocks before items ensures.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}
}
