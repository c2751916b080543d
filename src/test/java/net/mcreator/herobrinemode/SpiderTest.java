/*
 * Tests the mod's spider taming through GameFixture's world. Nether wart from a player tames a
 * wild spider, heals a tamed one and is ignored for another player's or a leashed spider. An empty
 * hand makes the owner's spider sit or stand, and tamed spiders follow their owner, fight for them
 * and send a message when they die. Wild spiders walk toward a player holding wart. Ownership is
 * read back through SpiderOwnerPayload.isOwnedBy and sitting through a flag in the spider's
 * persistent data, so each test calls tame() before it checks owner-only behaviour.
 */
package net.mcreator.herobrinemode;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.herobrinemode.network.SpiderOwnerPayload;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import standin.Game;

class SpiderTest extends GameFixture {
	/**
	 * Replaces the whole main-hand stack, so each call resets the count that later assertions
	 * compare against; for example, 10 before the healing checks.
	 */
	static void holdWart(Player player, int count) {
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.NETHER_WART, count));
	}

	/** Feeds Dev's wart to the spider until it is tamed; returns how many tries it took. */
	static int tame(Spider spider) {
		holdWart(dev, 64);
		int tries = 0;
		// Taming may take several tries, and later asserts expect smoke after a failed one; the
		// cap of 100 ends the loop if taming never succeeds, and callers assert that tries stayed
		// under it.
		while (!SpiderOwnerPayload.isOwnedBy(spider.getId(), dev.getUUID()) && tries < 100) {
			// Every attempt, failed or not, must report SUCCESS as the cancellation result.
			assertSame(InteractionResult.SUCCESS, interact(dev, spider).getCancellationResult());
			tries++;
		}
		// Empties Dev's hand, so the next interaction in a test is an empty-hand click; the
		// sitting test relies on this right after taming.
		dev.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		return tries;
	}

	static boolean sitting(Spider spider) {
		// A spider that has never had the flag set reads as not sitting, because the getter's
		// Optional falls back to false.
		return spider.getPersistentData().getBoolean("spider_sitting").orElse(false);
	}

	@Test
	void netherWartTamesHealsAndIsIgnoredOnOthersAndLeashedSpiders() {
		Spider spider = spawn(EntityType.SPIDER, 3, 0);
		holdWart(dev, 64);
		int tries = tame(spider);
		assertTrue(tries < 100);
		assertTrue(spider.isPersistenceRequired());
		assertTrue(overworld.sentParticles.contains(ParticleTypes.HEART));
		// Smoke is expected only when at least one try failed, so a spider tamed on the first try
		// (tries == 1) must show none.
		assertEquals(tries > 1, overworld.sentParticles.contains(ParticleTypes.SMOKE));
		assertTrue(dev.getAdvancements().isDone(Game.server.getAdvancements().get(ResourceLocation.parse("minecraft:husbandry/tame_an_animal"))));

		holdWart(dev, 10);
		spider.setHealth(10);
		interact(dev, spider);
		// Feeding a tamed spider at 10 health heals it by 4 and uses one wart: health goes 10 → 14
		// and the stack goes 10 → 9.
		assertEquals(14F, spider.getHealth());
		assertEquals(9, dev.getMainHandItem().getCount());
		dev.setGameMode(GameType.CREATIVE);
		interact(dev, spider);
		// In creative mode the heal still runs but no wart is used, so the count stays at 9.
		assertEquals(9, dev.getMainHandItem().getCount());
		spider.setHealth(spider.getMaxHealth());
		interact(dev, spider);
		// At full health the feed is refused with a chat message instead of healing.
		assertEquals("This spider is already at full health", lastMessage(dev));

		ServerPlayer alex = new ServerPlayer(overworld, "Alex");
		holdWart(alex, 10);
		spider.setHealth(10);
		interact(alex, spider);
		// Another player's wart neither heals the spider nor leaves that player's hand: health
		// stays 10 and Alex keeps all 10 wart.
		assertEquals(10F, spider.getHealth());
		assertEquals(10, alex.getMainHandItem().getCount());
		spider.setLeashedTo(dev, true);
		// A leashed spider's click is not cancelled, so vanilla handling gets it, and health stays
		// at 10.
		assertFalse(interact(dev, spider).isCanceled());
		assertEquals(10F, spider.getHealth());
	}

	@Test
	void anEmptyHandMakesYourSpiderSitAndOnlyTheOwnersClientClaimsTheClick() {
		Spider spider = spawn(EntityType.SPIDER, 10.5, 0.5);
		tame(spider);
		// A cancelled event means the mod claimed the empty-hand click, and the same click makes
		// the spider sit.
		assertTrue(interact(dev, spider).isCanceled());
		assertTrue(sitting(spider));
		tickToNextSecond();
		// While sitting, the spider has no path target and does not climb, even a second later.
		assertNull(spider.getNavigation().getTargetPos());
		assertFalse(spider.isClimbing());
		interact(dev, spider);
		assertFalse(sitting(spider));
		// After a second empty-hand click the spider stands, and within 20 ticks it paths to Dev's
		// block and climbs again.
		tick(20);
		assertEquals(dev.blockPosition(), spider.getNavigation().getTargetPos());
		assertTrue(spider.isClimbing());

		// A client-side Player named Dev is treated as the owner, so the click is cancelled on the
		// client as well.
		assertTrue(interact(new Player(Game.client, "Dev"), spider).isCanceled());
		ServerPlayer steve = Game.server.login("Steve", overworld);
		tick(1);
		// A player who logs in later gets a SpiderOwnerPayload carrying the spider's id and its
		// owner's UUID after one tick.
		assertTrue(steve.payloads.contains(new SpiderOwnerPayload(spider.getId(), dev.getUUID())));
		// Neither a client-side nor a server-side player named Alex has the click cancelled.
		assertFalse(interact(new Player(Game.client, "Alex"), spider).isCanceled());
		assertFalse(interact(new ServerPlayer(overworld, "Alex"), spider).isCanceled());
	}

	@Test
	void tamedSpidersFollowDefendAndAreMourned() {
		Spider spider = spawn(EntityType.SPIDER, 40.5, 0.5);
		tame(spider);
		tick(20);
		// From 40 blocks away the spider ends up exactly at Dev's x after 20 ticks; from 10 blocks
		// away it is instead given a path to Dev's block.
		assertEquals(dev.getX(), spider.getX());
		spider.setPos(10.5, 64, 0.5);
		tick(20);
		assertEquals(dev.blockPosition(), spider.getNavigation().getTargetPos());

		Zombie zombie = spawn(EntityType.ZOMBIE, 3, 3);
		dev.hurtServer(overworld, new DamageSource(zombie), 1);
		// A mob that hurts the owner becomes the spider's target.
		assertSame(zombie, spider.getTarget());
		Creeper creeper = spawn(EntityType.CREEPER, 3, 3);
		creeper.hurtServer(overworld, new DamageSource(dev), 1);
		// A mob the owner hurts also becomes the target, replacing the zombie.
		assertSame(creeper, spider.getTarget());
		spider.hurtServer(overworld, new DamageSource(dev), 1);
		// When the owner hits his own spider, its target is cleared rather than turned on him, and
		// setTarget(dev) is refused.
		assertNull(spider.getTarget());
		spider.setTarget(dev);
		assertNull(spider.getTarget());

		spider.hurtServer(overworld, new DamageSource(new ServerPlayer(overworld, "Alex")), 100);
		// A death caused by a player names that player in the owner's message.
		assertEquals("Your spider was killed by Alex", lastMessage(dev));
		Spider other = spawn(EntityType.SPIDER, 3, 0);
		tame(other);
		// With no entity in the damage source, the owner gets the plain death message instead.
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(other, new DamageSource(null)));
		assertEquals("Your spider died", lastMessage(dev));
	}

	@Test
	void wildSpidersWalkToAndWatchAPlayerHoldingWart() {
		Spider spider = spawn(EntityType.SPIDER, 10.5, 0.5);
		// A single wart in hand is enough to draw a wild spider.
		holdWart(dev, 1);
		tick(10);
		// From 10.5 blocks away the spider paths to Dev's block and looks at his x.
		assertEquals(dev.blockPosition(), spider.getNavigation().getTargetPos());
		assertEquals(dev.getX(), spider.getLookControl().getWantedX());
		spider.setPos(5.5, 64, 0.5);
		tick(10);
		// From 5.5 blocks away no path target is set.
		assertNull(spider.getNavigation().getTargetPos());
		spider.setPos(10.5, 64, 0.5);
		tick(10);
		dev.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		tick(1);
		// Once the hand is emptied, the path target that the wart set is cleared within one tick.
		assertNull(spider.getNavigation().getTargetPos());
		// A path of the spider's own, as vanilla wandering sets one, is left alone
		spider.getNavigation().moveTo(dev, 1.0);
		tick(10);
		// This path was not set by the wart, so it survives with Dev's hand empty.
		assertEquals(dev.blockPosition(), spider.getNavigation().getTargetPos());
	}
}
