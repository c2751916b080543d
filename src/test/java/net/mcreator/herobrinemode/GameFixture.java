/*
 * Shared base for the mod's game tests. The boot step starts the Game server once, loads the
 * overworld and the nether, and logs Dev in. Before each test, resetWorld puts the world back into
 * a known state. Subclasses act through chat commands with run, move time with tick, and inspect
 * results with count, lastMessage and the static fields. The server, levels and Dev are reused by
 * every test, so each test depends on resetWorld undoing what the previous one changed.
 */
package net.mcreator.herobrinemode;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import standin.Game;

/** Boots the stand-in game once, as the launcher does, with Dev logged in; each test starts on a clear day-1 morning with no moon. */
abstract class GameFixture {
	/**
	 * Absolute day times: DAY is 24000 + 1000 and NIGHT is 24000 + 14000, so both fall on day 1.
	 */
	static final long DAY = 25000L, NIGHT = 38000L;
	static ServerLevel overworld, nether;
	static ServerPlayer dev;
	static long timeAfterFirstLogin;

	@BeforeAll
	static void boot() throws Exception {
		// The static fields outlive each test class, so later subclasses find the server running
		// and skip booting.
		if (Game.server != null)
			return;
		Game.start(Files.createTempDirectory("world"), 12345L);
		overworld = Game.server.getLevel(Level.OVERWORLD);
		nether = Game.server.getLevel(Level.NETHER);
		dev = Game.server.login("Dev", overworld);
		timeAfterFirstLogin = overworld.getDayTime();
	}

	@BeforeEach
	void resetWorld() {
		// Ends any moon first, because the current event is held across tests and would carry its
		// effects into the next one.
		run("/herobrine lunar bloodmoon deactivated");
		run("/time set " + DAY);
		// Discards every entity except Dev, in every level, so count and spawnedAround see only
		// what the current test creates.
		for (ServerLevel level : Game.server.getAllLevels())
			level.getAllEntities().forEach(e -> {
				if (e != dev)
					e.discard();
			});
		overworld.setWeatherParameters(0, 0, false, false);
		overworld.sentParticles.clear();
		dev.setPos(0.5, 64, 0.5);
		dev.setGameMode(GameType.SURVIVAL);
		dev.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		dev.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		dev.setRemainingFireTicks(0);
		// Blue and golden moons grant luck; removing it lets tests see the effect arrive again.
		dev.removeEffect(MobEffects.LUCK);
		dev.messages.clear();
	}

	static void run(String command) {
		Game.server.runCommand(dev, command);
	}

	static void tick(int ticks) {
		run("/tick step " + ticks);
	}

	/** Ticks up to and through the next once-a-second tick (game time a multiple of 20). */
	static void tickToNextSecond() {
		// Example: at game time 45, 45 % 20 = 5, so 15 ticks reach 60; at time 40 it steps a full
		// 20 ticks to 60 and never 0.
		tick(20 - (int) (overworld.getGameTime() % 20));
	}

	static String lastMessage(Player player) {
		// Index size() - 1 is the newest message, so callers run a command first to make sure
		// there is one.
		return player.messages.get(player.messages.size() - 1).getString();
	}

	static <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		// Y is fixed at 64, the same level spawnedAround expects.
		return type.spawn(overworld, BlockPos.containing(x, 64, z), EntitySpawnReason.EVENT);
	}

	static long count(EntityType<?> type) {
		long n = 0;
		// Counts only overworld entities whose type is exactly the given one.
		for (Entity e : overworld.getAllEntities())
			if (e.getType() == type)
				n++;
		return n;
	}

	static PlayerInteractEvent.EntityInteract interact(Player player, Entity target) {
		// Posts a main-hand entity interaction directly to the NeoForge bus and returns the event,
		// so callers can read what the handlers set on it.
		return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
	}
}
