/*
 * Checks each moon's gameplay and client effects on the shared server. These include extra and
 * closer mob spawns, crop growth, luck, pumpkin heads, glowing, dark-ground spawns, stopped
 * zombification, thunder, frozen hearts and the sky and fog tints. Most tests call activate to set
 * NIGHT and start a moon by command, then tick and inspect the world or the client helpers. Moons
 * are switched by activating another one, and resetWorld ends any moon between tests.
 */
package net.mcreator.herobrinemode;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.joml.Vector4f;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Camera;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.WeatherEffectRenderer;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;
import standin.Game;

class MoonTest extends GameFixture {
	/**
	 * X and Z of the roof centre, far from the origin where other tests place Dev and mobs.
	 */
	static final int ROOF = 2000;
	/**
	 * Placed blocks survive resetWorld, so this stays true and the roof is built only once.
	 */
	static boolean roofBuilt;

	static void activate(String moon) {
		run("/time set " + NIGHT);
		run("/herobrine lunar " + moon + " activated");
	}

	static CropGrowEvent.Pre.Result grow(Block crop) {
		// Posts a pre-growth event for the crop at 0, 64, 0; DEFAULT leaves growth to the normal
		// rules.
		return NeoForge.EVENT_BUS.post(new CropGrowEvent.Pre(overworld, BlockPos.containing(0, 64, 0), crop.defaultBlockState())).getResult();
	}

	/** Puts Dev under a wide leaf roof: dark ground all around. */
	static void standUnderLeafRoof() {
		// Once the roof exists, !roofBuilt skips the loop; the 209 by 209 leaf layer at y 70 spans
		// ROOF - 104 to ROOF + 104 on both axes.
		for (int x = -104; !roofBuilt && x <= 104; x++)
			for (int z = -104; z <= 104; z++)
				overworld.setBlock(new BlockPos(ROOF + x, 70, ROOF + z), Blocks.OAK_LEAVES.defaultBlockState(), 3);
		roofBuilt = true;
		// Dev stands at the roof centre, six blocks below the leaves.
		dev.setPos(ROOF + 0.5, 64, ROOF + 0.5);
	}

	static List<Entity> spawnedAround(List<EntityType<?>> types, int min, int max) {
		// Both the x and the z offset must be within range: offsets 20 and 30 pass for 16 to 39,
		// but offsets 5 and 30 fail.
		List<Entity> found = new java.util.ArrayList<>();
		for (Entity e : overworld.getAllEntities())
			if (types.contains(e.getType())) {
				found.add(e);
				assertEquals(64.0, e.getY());
				for (double d : new double[] { e.getX() - dev.getX(), e.getZ() - dev.getZ() })
					assertTrue(Math.abs(d) >= min && Math.abs(d) <= max, "offset " + d);
			}
		return found;
	}

	@Test
	void bloodAndHunterMoonsAddFourChunkTicksInEveryTwentyNightTicks() {
		// Starting and stopping the blood moon leaves the time at NIGHT with no moon, which gives
		// the baseline of 20 zombies in 20 ticks.
		activate("bloodmoon");
		run("/herobrine lunar bloodmoon deactivated");
		tick(20);
		assertEquals(20, count(EntityType.ZOMBIE));
		for (String moon : List.of("bloodmoon", "huntermoon")) {
			// Zombies are cleared before each moon; 24 is 4 more than the baseline in the same 20
			// ticks.
			overworld.getAllEntities().forEach(e -> {
				if (e instanceof Zombie)
					e.discard();
			});
			run("/herobrine lunar " + moon + " activated");
			tick(20);
			assertEquals(24, count(EntityType.ZOMBIE), moon);
		}
	}

	@Test
	void bloodMoonLetsNaturalSpawnsComeAsCloseAsTwelveBlocks() {
		NaturalSpawner.spawnCategoryForPosition(MobCategory.MONSTER, overworld, new BlockPos(15, 64, 0));
		assertEquals(0, count(EntityType.ZOMBIE));
		activate("bloodmoon");
		// Without a moon, 15 blocks along x gives nothing; under the blood moon, 10 blocks is
		// still refused while 15 blocks spawns one.
		NaturalSpawner.spawnCategoryForPosition(MobCategory.MONSTER, overworld, new BlockPos(10, 64, 0));
		assertEquals(0, count(EntityType.ZOMBIE));
		NaturalSpawner.spawnCategoryForPosition(MobCategory.MONSTER, overworld, new BlockPos(15, 64, 0));
		assertEquals(1, count(EntityType.ZOMBIE));
	}

	@Test
	void harvestMoonGrowsEveryCropAndHalloweenOnlyPumpkinStems() {
		assertEquals(CropGrowEvent.Pre.Result.DEFAULT, grow(Blocks.WHEAT));
		activate("harvestmoon");
		assertEquals(CropGrowEvent.Pre.Result.GROW, grow(Blocks.WHEAT));
		activate("halloweenmoon");
		// Switching to the halloween moon returns wheat to DEFAULT while both pumpkin stem blocks
		// grow.
		assertEquals(CropGrowEvent.Pre.Result.DEFAULT, grow(Blocks.WHEAT));
		assertEquals(CropGrowEvent.Pre.Result.GROW, grow(Blocks.PUMPKIN_STEM));
		assertEquals(CropGrowEvent.Pre.Result.GROW, grow(Blocks.ATTACHED_PUMPKIN_STEM));
	}

	@Test
	void blueMoonRenewsLuck() {
		activate("bluemoon");
		dev.removeEffect(MobEffects.LUCK);
		tick(1);
		assertTrue(dev.hasEffect(MobEffects.LUCK));
	}

	@Test
	void halloweenMoonPutsPumpkinsOnSpawningMonstersButNotOnPiglins() {
		activate("halloweenmoon");
		Zombie zombie = spawn(EntityType.ZOMBIE, 5, 5);
		assertTrue(List.of(Items.CARVED_PUMPKIN, Items.JACK_O_LANTERN).contains(zombie.getItemBySlot(EquipmentSlot.HEAD).getItem()));
		// A zombie's pumpkin head drops with chance 0.25; creepers get a carved pumpkin, piglins
		// nothing.
		assertEquals(0.25F, zombie.getEquipmentDropChance(EquipmentSlot.HEAD));
		assertTrue(spawn(EntityType.CREEPER, 5, 5).getItemBySlot(EquipmentSlot.HEAD).is(Items.CARVED_PUMPKIN));
		assertTrue(spawn(EntityType.PIGLIN, 5, 5).getItemBySlot(EquipmentSlot.HEAD).isEmpty());
	}

	@Test
	void ghostMoonMakesMonstersGlowWithSoulFireAtNightOnlyUntilTheMoonEnds() {
		activate("ghostmoon");
		Monster skeleton = spawn(EntityType.SKELETON, 5, 5);
		// The skeleton is spawned at night; by day it must not glow, and back at night one tick
		// brings glowing and soul fire particles.
		run("/time set " + DAY);
		tick(1);
		assertFalse(skeleton.hasEffect(MobEffects.GLOWING));
		run("/time set " + NIGHT);
		tick(1);
		assertTrue(skeleton.hasEffect(MobEffects.GLOWING));
		assertTrue(overworld.sentParticles.contains(ParticleTypes.SOUL_FIRE_FLAME));

		run("/herobrine lunar ghostmoon deactivated");
		Monster creeper = spawn(EntityType.CREEPER, 5, 5);
		tick(20);
		// After the stop, neither the old skeleton nor a creeper spawned later glows.
		assertFalse(skeleton.hasEffect(MobEffects.GLOWING) || creeper.hasEffect(MobEffects.GLOWING));

		activate("ghostmoon");
		// 47990 is 10 ticks before day 2; 30 ticks later, at 48020, the moon is over and the glow
		// is gone.
		run("/time set " + (NIGHT + 9990));
		tick(1);
		assertTrue(skeleton.hasEffect(MobEffects.GLOWING));
		tick(30);
		assertEquals(MoonEventType.NONE, LunarCommandHandler.getCurrentEvent());
		assertFalse(skeleton.hasEffect(MobEffects.GLOWING));
	}

	@Test
	void enderMoonBringsAnEndermanOnDarkGroundOnly() {
		activate("endermoon");
		tick(1);
		// Around the open origin no enderman spawns; under the roof exactly one does, 16 to 39
		// blocks off on each axis.
		assertEquals(0, count(EntityType.ENDERMAN));
		standUnderLeafRoof();
		tick(1);
		assertEquals(1, spawnedAround(List.of(EntityType.ENDERMAN), 16, 39).size());
	}

	@Test
	void crimsonMoonBringsNetherMobsOnDarkGroundOnly() {
		List<EntityType<?>> netherMobs = List.of(EntityType.PIGLIN, EntityType.HOGLIN, EntityType.ZOMBIFIED_PIGLIN, EntityType.MAGMA_CUBE,
				EntityType.WITHER_SKELETON);
		activate("crimsonmoon");
		tick(1);
		// None spawn in the open; under the roof three do, at offsets of up to 103, which stays
		// within the roof's 104-block half-width.
		assertEquals(0, spawnedAround(netherMobs, 24, 103).size());
		standUnderLeafRoof();
		tick(1);
		assertEquals(3, spawnedAround(netherMobs, 24, 103).size());
	}

	@Test
	void crimsonMoonStopsPiglinsAndHoglinsFromZombifying() {
		// Both mobs start converting in the overworld; activating the moon, with no tick, must
		// stop the conversion.
		List<Entity> mobs = List.of(spawn(EntityType.HOGLIN, 5, 5), spawn(EntityType.PIGLIN, 5, 5));
		assertTrue(((net.minecraft.world.entity.monster.hoglin.Hoglin) mobs.get(0)).isConverting());
		assertTrue(((net.minecraft.world.entity.monster.piglin.AbstractPiglin) mobs.get(1)).isConverting());
		activate("crimsonmoon");
		assertFalse(((net.minecraft.world.entity.monster.hoglin.Hoglin) mobs.get(0)).isConverting());
		assertFalse(((net.minecraft.world.entity.monster.piglin.AbstractPiglin) mobs.get(1)).isConverting());
	}

	@Test
	void thunderMoonStormsAllNightWithRedRain() {
		// Records the value renderInstances returns before any moon; under the thunder moon, both
		// instances must return the listed value.
		assertEquals(0x7FFFFFFF, new WeatherEffectRenderer().renderInstances(2, 0.5F)[1]);
		activate("thundermoon");
		tick(1);
		assertTrue(overworld.isThundering());
		assertArrayEquals(new int[] { 0x7FFF0000, 0x7FFF0000 }, new WeatherEffectRenderer().renderInstances(2, 0.5F));
	}

	@Test
	void frostMoonFreezesHearts() {
		assertEquals(Gui.HeartType.NORMAL, Gui.HeartType.forPlayer(dev));
		activate("frostmoon");
		// The heart type changes as soon as the moon starts, with no tick.
		assertEquals(Gui.HeartType.FROZEN, Gui.HeartType.forPlayer(dev));
	}

	@Test
	void goldenMoonGivesLuckTwoAtNightButNotInTheNether() {
		// Alex stands in the nether, so after one tick only Dev has luck; amplifier 1 means level
		// II.
		ServerPlayer alex = new ServerPlayer(nether, "Alex");
		nether.addFreshEntity(alex);
		activate("goldenmoon");
		tick(1);
		assertEquals(1, dev.getEffect(MobEffects.LUCK).getAmplifier());
		assertFalse(alex.hasEffect(MobEffects.LUCK));
	}

	@Test
	void pinkMoonTintsTheClientsSkyAndFog() {
		run("/time set " + NIGHT);
		assertEquals(0xFF182133, Game.client.getSkyColor(Vec3.ZERO, 0));
		assertEquals(0.15F, FogRenderer.computeFogColor(new Camera(), 0, Game.client, 12, 0, false).x, 1e-4);
		activate("pinkmoon");
		assertEquals(0xFF7F345A, Game.client.getSkyColor(Vec3.ZERO, 0));
		Vector4f fog = FogRenderer.computeFogColor(new Camera(), 0, Game.client, 12, 0, false);
		// Expected red: 0.3 * 0.7 + 0.35 * 0.3 = 0.315; blue is 180 / 255 * 0.315, about 0.222.
		assertEquals(0.3F * 0.7F + 0.35F * 0.3F, fog.x, 1e-4);
		assertEquals(0xB4 / 255F * (0.3F * 0.7F + 0.35F * 0.3F), fog.z, 1e-4);
	}
}
