/*
 * Drives the /herobrine lunar command and the automatic moon schedule on the shared server. It
 * checks the active event, chat replies, potion effects, weather, the saved event file and the
 * client copy of the moon state. Activation is only accepted at night, so most tests set the time
 * to NIGHT first. The server side's event is read from LunarCommandHandler, and what clients were
 * told is read from MoonClientState.
 */
package net.mcreator.herobrinemode;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.herobrinemode.network.MoonClientState;
import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import standin.Game;

class LunarCommandTest extends GameFixture {
	@Test
	void everyMoonActivatesAtNightWithItsMessageAndNoneByDay() {
		run("/time set " + NIGHT);
		// Each moon except NONE is activated in turn with no stop between, so every activation
		// must replace the previous one; BLOOD, for example, becomes the command word bloodmoon.
		for (MoonEventType moon : MoonEventType.values()) {
			if (moon == MoonEventType.NONE)
				continue;
			run("/herobrine lunar " + moon.name().toLowerCase() + "moon activated");
			assertEquals(moon, LunarCommandHandler.getCurrentEvent());
			// Only the first word of the display name is checked, right after the moon symbol and
			// "The".
			assertTrue(lastMessage(dev).startsWith("☽ The " + moon.displayName.split(" ")[0]), lastMessage(dev));
		}
		run("/herobrine lunar bloodmoon activated");
		// The first style entry of the newest message must be dark red for the blood moon.
		assertEquals(ChatFormatting.DARK_RED, dev.messages.get(dev.messages.size() - 1).getStyle().get(0));

		run("/herobrine lunar bloodmoon deactivated");
		run("/time set " + DAY);
		// By day, activation is refused with the night-only reply and the event stays NONE.
		run("/herobrine lunar ghostmoon activated");
		assertEquals("Events können nur bei Nacht gestartet werden (ab Sonnenuntergang)", lastMessage(dev));
		assertEquals(MoonEventType.NONE, LunarCommandHandler.getCurrentEvent());
	}

	@Test
	void deactivatedEndsTheEventTakesBlueMoonLuckAndClearsTheThunderStorm() {
		run("/time set " + NIGHT);
		run("/herobrine lunar bluemoon activated");
		assertTrue(dev.hasEffect(MobEffects.LUCK));
		// Alex logs in during the blue moon and is removed from the world before the stop.
		ServerPlayer alex = Game.server.login("Alex", overworld);
		alex.discard();
		run("/herobrine lunar bluemoon deactivated");
		assertFalse(dev.hasEffect(MobEffects.LUCK));
		// Alex logs back in with the effects he logged off with
		overworld.addFreshEntity(alex);
		// Re-adding Alex and posting the login event checks that logging in removes luck left from
		// a moon that has ended.
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(alex));
		assertFalse(alex.hasEffect(MobEffects.LUCK));
		assertEquals(MoonEventType.NONE, LunarCommandHandler.getCurrentEvent());
		assertEquals("Mond-Event gestoppt", lastMessage(dev));

		run("/herobrine lunar thundermoon activated");
		// One tick lets the thunder moon set the weather; the stop clears thunder at once, with no
		// tick.
		tick(1);
		assertTrue(overworld.isThundering());
		run("/herobrine lunar thundermoon deactivated");
		assertFalse(overworld.isThundering());
	}

	@Test
	void statusTellsTheNextScheduledMoonOrTheActiveOneWithItsDay() {
		run("/time set " + NIGHT);
		run("/herobrine lunar status");
		// At NIGHT, 38000 / 24000 gives day 1, so the moon scheduled for day 5 is 4 days off.
		Matcher next = Pattern.compile("Nächstes Event in 4 Tag\\(en\\): (.+) \\(ab Tag 5\\)").matcher(lastMessage(dev));
		assertTrue(next.matches(), lastMessage(dev));
		assertTrue(Arrays.stream(MoonEventType.values()).anyMatch(m -> m != MoonEventType.NONE && m.displayName.equals(next.group(1))));

		run("/herobrine lunar crimsonmoon activated");
		run("/herobrine lunar status");
		// While a moon is active, status names it and the current day instead of the schedule.
		assertEquals("☽ Aktives Event: Crimson Moon (Tag 1)", lastMessage(dev));

		run("/herobrine lunar crimsonmoon deactivated");
		run("/time set 1000");
		run("/herobrine lunar status");
		// At time 1000 the day is 0, so the same day-5 moon is 5 days away; its name is kept for
		// the check below.
		Matcher first = Pattern.compile("Nächstes Event in 5 Tag\\(en\\): (.+) \\(ab Tag 5\\)").matcher(lastMessage(dev));
		assertTrue(first.matches(), lastMessage(dev));
		// 5 * 24000 + 1000 = 121000; 12000 more ticks reach 133000, time of day 13000 on day 5,
		// when the predicted moon must be active.
		run("/time set " + (5 * 24000 + 1000));
		tick(12000);
		assertEquals(first.group(1), LunarCommandHandler.getCurrentEvent().displayName);
	}

	@Test
	void everyFifthDayAMoonRisesAtSunsetEndsNextMorningAndComesBackFromTheWorldFile() throws Exception {
		// Day 10 is a multiple of five: after 5 ticks, time of day 12995 has no moon; after 10
		// more, 13005 has one.
		run("/time set " + (10 * 24000 + 12990));
		tick(5);
		assertEquals(MoonEventType.NONE, LunarCommandHandler.getCurrentEvent());
		tick(10);
		MoonEventType moon = LunarCommandHandler.getCurrentEvent();
		assertNotEquals(MoonEventType.NONE, moon);
		Path file = Game.server.getWorldPath(LevelResource.ROOT).resolve("data/herobrine_event.dat");
		// The event file is copied while the moon is active.
		byte[] saved = Files.readAllBytes(file);
		// 11000 ticks later the time of day is 24005, the next morning, and the moon has ended.
		tick(11000);
		assertEquals(MoonEventType.NONE, LunarCommandHandler.getCurrentEvent());

		// Writing the saved bytes back and then logging a player in must bring back the stored
		// moon.
		Files.write(file, saved);
		ServerPlayer alex = Game.server.login("Alex", overworld);
		assertEquals(moon, LunarCommandHandler.getCurrentEvent());
		alex.discard();

		run("/time set " + NIGHT);
		run("/herobrine lunar goldenmoon activated");
		tick(1);
		// A moon started by command also ends by morning: NIGHT + 10050 = 48050, 50 ticks into day
		// 2.
		run("/time set " + (NIGHT + 10050));
		tick(1);
		assertEquals(MoonEventType.NONE, LunarCommandHandler.getCurrentEvent());
	}

	@Test
	void clientsFollowStartStopAndLogin() {
		run("/time set " + NIGHT);
		run("/herobrine lunar frostmoon activated");
		// The client copy changes as soon as the command runs, with no tick.
		assertEquals(MoonEventType.FROST, MoonClientState.getCurrentEvent());
		run("/herobrine lunar frostmoon deactivated");
		assertEquals(MoonEventType.NONE, MoonClientState.getCurrentEvent());
		// The client copy is set to a stale value by hand; a new login must overwrite it with the
		// server's NONE.
		MoonClientState.setCurrentEvent(MoonEventType.BLOOD);
		Game.server.login("Alex", overworld);
		assertEquals(MoonEventType.NONE, MoonClientState.getCurrentEvent());
	}
}
