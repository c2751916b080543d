/*
 * Checks that the mod's registrations reach the game. It covers shared block and item ids,
 * creative tab contents, tool and mask properties, spawn eggs and their renderers. It also checks
 * that classes subscribed for the dedicated server take no client types. The tests run on
 * GameFixture's shared server, read the tabs and renderer factories that Loader recorded, and look
 * textures up on the test classpath.
 */
package net.mcreator.herobrinemode;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.mcreator.herobrinemode.entity.HunterEntity;
import net.mcreator.herobrinemode.entity.SteveEntity;
import net.mcreator.herobrinemode.init.HerobrineModeModBlocks;
import net.mcreator.herobrinemode.init.HerobrineModeModEntities;
import net.mcreator.herobrinemode.init.HerobrineModeModItems;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.registries.DeferredItem;
import standin.Loader;

class LoadingTest extends GameFixture {
	static void assertResourceExists(ResourceLocation texture) {
		// Example: herobrine_mode:textures/entities/hunter.png is looked up as
		// /assets/herobrine_mode/textures/entities/hunter.png; a failure message names the missing
		// location.
		assertNotNull(LoadingTest.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
	}

	@Test
	void registersContentUnderModIdsAndFillsVanillaTabs() {
		assertEquals("herobrine_mode:light_steve_head", HerobrineModeModBlocks.LIGHT_STEVE_HEAD.getId().toString());
		assertEquals("herobrine_mode:light_steve_head", HerobrineModeModItems.LIGHT_STEVE_HEAD.getId().toString());
		// The block and its item share one id, and the block's item form must be that same
		// registered item object.
		assertSame(HerobrineModeModItems.LIGHT_STEVE_HEAD.get(), HerobrineModeModBlocks.LIGHT_STEVE_HEAD.get().asItem());
		assertEquals(15, HerobrineModeModBlocks.LIGHT_STEVE_HEAD.get().defaultBlockState().getLightEmission());
		// Tab lists are compared in order, so adding or reordering an entry changes these
		// expectations.
		assertEquals(List.of(HerobrineModeModItems.STEVE_HEAD.get(), HerobrineModeModItems.LIGHT_STEVE_HEAD.get()),
				Loader.TABS.get(CreativeModeTabs.BUILDING_BLOCKS));
		assertEquals(List.of(HerobrineModeModItems.EVIL_DIAMOND_SWORD.get(), HerobrineModeModItems.EVIL_MASK_HELMET.get()),
				Loader.TABS.get(CreativeModeTabs.COMBAT));
		assertEquals(6, Loader.TABS.get(CreativeModeTabs.FUNCTIONAL_BLOCKS).size());
	}

	@Test
	void subscribersThatADedicatedServerRegistersTakeNoClientEvents() throws Exception {
		// The walk starts from the location the compiled mod classes were loaded from.
		Path classes = Path.of(HerobrineModeMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(classes.resolve("net/mcreator/herobrinemode"))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("/mixin/")).toList()) {
				// Example: net/mcreator/herobrinemode/HerobrineModeMod.class becomes
				// net.mcreator.herobrinemode.HerobrineModeMod.
				String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
				// Passing false loads the class without running its static initialisers, which is
				// enough to read the annotation.
				EventBusSubscriber subscriber = Class.forName(name, false, getClass().getClassLoader()).getAnnotation(EventBusSubscriber.class);
				// Only subscribers whose dist list names DEDICATED_SERVER are fully loaded; any
				// declared method parameter type in a package containing .client fails the test.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.DEDICATED_SERVER))
					for (Method method : Class.forName(name).getDeclaredMethods())
						for (Class<?> parameter : method.getParameterTypes())
							assertFalse(parameter.getName().contains(".client."), name + "." + method.getName());
			}
		}
	}

	@Test
	void evilToolsCarryTheirMaterialAndTheMaskIsAHelmetWithItsTexture() {
		// Each of the five tools needs 50000 durability and a destroy speed of 40 on stone.
		for (DeferredItem<Item> tool : List.of(HerobrineModeModItems.EVIL_DIAMOND_SWORD, HerobrineModeModItems.EVIL_DIAMOND_PICKAXE,
				HerobrineModeModItems.EVIL_DIAMOND_SHOVEL, HerobrineModeModItems.EVIL_DIAMOND_AXE, HerobrineModeModItems.EVIL_DIAMOND_HOE)) {
			ItemStack stack = new ItemStack(tool.get());
			assertEquals(50000, stack.getMaxDamage(), tool.getId().toString());
			assertEquals(40F, tool.get().getDestroySpeed(stack, Blocks.STONE.defaultBlockState()));
		}
		ItemStack mask = new ItemStack(HerobrineModeModItems.EVIL_MASK_HELMET.get());
		// The head slot comes from the humanoid helmet properties that EvilMaskItem.Helmet
		// applies.
		assertEquals(EquipmentSlot.HEAD, dev.getEquipmentSlotForItem(mask));
		ResourceLocation texture = IClientItemExtensions.of(mask.getItem()).getArmorTexture(mask, EquipmentClientInfo.LayerType.HUMANOID, null, null);
		assertEquals("herobrine_mode:textures/models/armor/evil_mask__layer_1.png", texture.toString());
		assertResourceExists(texture);
	}

	@Test
	@SuppressWarnings("unchecked")
	void spawnEggsCreateTheMobsAndTheClientRendersThemWithTextures() {
		// Each spawn egg is paired with the class its mob must be an instance of.
		Map<DeferredItem<Item>, Class<?>> eggs = Map.of(HerobrineModeModItems.STEVE_SPAWN_EGG, SteveEntity.class,
				HerobrineModeModItems.HUNTER_SPAWN_EGG, HunterEntity.class);
		for (DeferredItem<Item> egg : eggs.keySet()) {
			EntityType<?> type = ((SpawnEggItem) egg.get()).getType(new ItemStack(egg.get()));
			Entity mob = type.spawn(overworld, new BlockPos(5, 64, 5), EntitySpawnReason.SPAWN_ITEM_USE);
			// resetWorld leaves no other mobs, and the two eggs make different types, so each
			// count is 1 even though the first mob stays in the world.
			assertEquals(1, count(type));
			assertTrue(eggs.get(egg).isInstance(mob));
			// Builds the renderer from the factory Loader recorded for this type, then asks a
			// fresh render state for its texture.
			EntityRenderer<Entity, Object> renderer = (EntityRenderer<Entity, Object>) Loader.renderers.get(type).create(new EntityRendererProvider.Context());
			assertResourceExists(renderer.getTextureLocation(renderer.createRenderState()));
		}
		// Spawning through the registered type must apply the 30 max health set in
		// HunterEntity.createAttributes.
		assertEquals(30F, spawn(HerobrineModeModEntities.HUNTER.get(), 3, 3).getMaxHealth());
	}
}
