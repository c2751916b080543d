/*
 * Tests the world rules the mod adds, in GameFixture's world. Zombies and spiders ignore players
 * until hurt by them, and creepers and survival players catch fire in clear daylight under open
 * sky. Beds work only by day or in thunderstorms, and sleep ends at the next night. Rotten flesh
 * cures hunger, only the first login sets night, and the evil mask hides its wearer from mobs.
 * Several checks post NeoForge events straight onto NeoForge.EVENT_BUS and read the mod's answer
 * back from the event, instead of running a full game step.
 */
package net.mcreator.herobrinemode;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.herobrinemode.init.HerobrineModeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.CanContinueSleepingEvent;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.level.SleepFinishedTimeEvent;
import standin.Game;

class WorldRulesTest extends GameFixture {
	static void roofOver(double x, double z) {
		// Puts a stone block at y 70 over the given column; BlockPos.containing floors each
		// coordinate, so (7.5, -70.5) becomes block (7, 70, -71). Flag 3 is the usual
		// update-and-notify setting.
		overworld.setBlock(BlockPos.containing(x, 70, z), Blocks.STONE.defaultBlockState(), 3);
	}

	static Player.BedSleepingProblem sleepProblem(Player.BedSleepingProblem vanillaProblem) {
		// Gives the mod's handler vanilla's answer and returns what it leaves behind; null means
		// the player may sleep.
		return NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent(dev, vanillaProblem)).getProblem();
	}

	@Test
	void zombiesAndSpidersOnlyTargetPlayersWhoHurtThem() {
		for (EntityType<? extends Mob> type : List.of(EntityType.ZOMBIE, EntityType.SPIDER)) {
			Mob mob = spawn(type, 5, 5);
			mob.setTarget(dev);
			// Before a mob has been hurt by Dev, setTarget(dev) is refused.
			assertNull(mob.getTarget());
			mob.hurtServer(overworld, new DamageSource(dev), 1);
			mob.setTarget(dev);
			// One point of damage from Dev is enough for the same call to be accepted.
			assertSame(dev, mob.getTarget());
		}
	}

	@Test
	void creepersBurnInClearDaylightUnderOpenSky() {
		Creeper open = spawn(EntityType.CREEPER, 5, -50), roofed = spawn(EntityType.CREEPER, 5, -60);
		roofOver(5, -60);
		tickToNextSecond();
		// On the next whole second, the creeper under open sky is set burning for 160 ticks, and
		// the one under the stone roof is not.
		assertEquals(160, open.getRemainingFireTicks());
		assertEquals(0, roofed.getRemainingFireTicks());
		open.setRemainingFireTicks(0);
		// Arguments are clear time, rain time, raining and thundering, so this starts rain, and
		// rain stops the burning.
		overworld.setWeatherParameters(0, 6000, true, false);
		tick(20);
		assertEquals(0, open.getRemainingFireTicks());
		overworld.setWeatherParameters(0, 0, false, false);
		// Clear weather at night does not set fire either.
		run("/time set " + NIGHT);
		tick(20);
		assertEquals(0, open.getRemainingFireTicks());
	}

	@Test
	void survivalPlayersBurnFiveSecondsInDaylightUnderOpenSky() {
		tickToNextSecond();
		// A survival player under open sky is set burning for 100 ticks, which is five seconds.
		assertEquals(100, dev.getRemainingFireTicks());
		tick(20);
		// The fire is not topped up while it burns: 100 → 80 after 20 ticks.
		assertEquals(80, dev.getRemainingFireTicks());
		tick(80);
		// Once the five seconds have run out, the fire is lit again at 100.
		assertEquals(100, dev.getRemainingFireTicks());
		ServerPlayer roofed = new ServerPlayer(overworld, "Alex"), inNether = new ServerPlayer(nether, "Steve");
		roofed.setPos(7.5, 64, -70.5);
		roofOver(7.5, -70.5);
		overworld.addFreshEntity(roofed);
		nether.addFreshEntity(inNether);
		dev.setRemainingFireTicks(0);
		dev.setGameMode(GameType.CREATIVE);
		tick(20);
		// A roofed player, a player in the Nether and a creative player all stay unlit, and their
		// summed fire ticks being 0 checks all three at once.
		assertEquals(0, dev.getRemainingFireTicks() + roofed.getRemainingFireTicks() + inNether.getRemainingFireTicks());
	}

	@Test
	void sleepIsOnlyForDaysAndStormsAndEndsAtTheNextNight() {
		// By day, vanilla's NOT_POSSIBLE_NOW is lifted, while other problems such as TOO_FAR_AWAY
		// pass through unchanged.
		assertNull(sleepProblem(Player.BedSleepingProblem.NOT_POSSIBLE_NOW));
		assertEquals(Player.BedSleepingProblem.TOO_FAR_AWAY, sleepProblem(Player.BedSleepingProblem.TOO_FAR_AWAY));
		run("/time set " + NIGHT);
		// At night the mod adds NOT_POSSIBLE_NOW even when vanilla found no problem.
		assertEquals(Player.BedSleepingProblem.NOT_POSSIBLE_NOW, sleepProblem(null));
		overworld.setWeatherParameters(0, 6000, true, true);
		// A thunderstorm at night allows sleep again.
		assertNull(sleepProblem(null));
		// A sleeper may stay in bed even though vanilla says sleeping is not possible now.
		assertTrue(NeoForge.EVENT_BUS.post(new CanContinueSleepingEvent(dev, Player.BedSleepingProblem.NOT_POSSIBLE_NOW)).mayContinueSleeping());

		run("/time set " + (NIGHT + 2000));
		// With the clock at NIGHT + 2000, the mod's wake time is 63000; at DAY it is 39000. Both
		// are 15000 past a multiple of 24000.
		assertEquals(24000 + 15000 + 24000, NeoForge.EVENT_BUS.post(new SleepFinishedTimeEvent(overworld, 48000, 40000)).getNewTime());
		run("/time set " + DAY);
		assertEquals(24000 + 15000, NeoForge.EVENT_BUS.post(new SleepFinishedTimeEvent(overworld, 48000, 25000)).getNewTime());
	}

	@Test
	void rottenFleshTakesHungerAway() {
		dev.addEffect(new MobEffectInstance(MobEffects.HUNGER));
		NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(dev, new ItemStack(Items.BREAD), 0, ItemStack.EMPTY));
		// Bread does not remove hunger; only rotten flesh does.
		assertTrue(dev.hasEffect(MobEffects.HUNGER));
		NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(dev, new ItemStack(Items.ROTTEN_FLESH), 0, ItemStack.EMPTY));
		assertFalse(dev.hasEffect(MobEffects.HUNGER));
	}

	@Test
	void onlyTheFirstLoginToTheWorldMakesItNight() {
		// timeAfterFirstLogin is recorded by the fixture as 15000, whereas a second login leaves
		// the time at DAY.
		assertEquals(15000, timeAfterFirstLogin);
		Game.server.login("Alex", overworld);
		assertEquals(DAY, overworld.getDayTime());
	}

	@Test
	void noMobCanTargetAPlayerWearingTheEvilMask() {
		Mob zombie = spawn(EntityType.ZOMBIE, 5, 5);
		zombie.hurtServer(overworld, new DamageSource(dev), 1);
		dev.setItemSlot(EquipmentSlot.HEAD, new ItemStack(HerobrineModeModItems.EVIL_MASK_HELMET.get()));
		zombie.setTarget(dev);
		// Even after Dev has hurt the zombie, which would normally allow targeting, wearing the
		// mask makes setTarget(dev) fail.
		assertNull(zombie.getTarget());
		dev.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		zombie.setTarget(dev);
		assertSame(dev, zombie.getTarget());
	}
}
