/*
 * Runs a server-side cycle of moon events: on each fifth in-game day above zero a seed-derived
 * event is picked, activated from tick 13000 of that day, and ended when the day number advances,
 * 24000 ticks pass, or the clock jumps to a day start. The event, its start day, the last
 * scheduled day and the last picked event sit in static fields shared by the tick handler, the
 * /herobrine lunar commands and the login handler. They are written to an NBT file in the world's
 * data folder on every start and end. Each change is pushed to clients with a sync payload, and
 * Blue Moon grants an endless Luck effect.
 */
package net.mcreator.herobrinemode;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.herobrinemode.network.MoonSyncPayload;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
public class LunarCommandHandler {
	private static final org.apache.logging.log4j.Logger LOGGER = org.apache.logging.log4j.LogManager.getLogger(LunarCommandHandler.class);

	// Aktuelles Event
	private static volatile MoonEventType currentEvent = MoonEventType.NONE;
	/**
	 * Day number (dayTime / 24000) on which the active event was set; once the current day number
	 * exceeds it, the tick handler ends the event.
	 */
	private static long eventStartDay = -1L;
	/**
	 * Counted up by onLevelTick and reset to zero only by setCurrentEvent; it is not stored in the
	 * data file.
	 */
	private static long eventElapsedTicks = 0L;

	// Zyklus-Tracking — jede 5 Nachttage startet automatisch ein neues Event
	private static long lastScheduleDay = -1L;
	private static MoonEventType pendingEvent = null; // wird bei Sonnenuntergang aktiviert
	private static long lastDayTime = -1L; // Tracking für Admin-Zeitsprünge
	private static final long EVENT_DURATION = 24000L; // 1 Minecraft Tag

	/**
	 * Pool for getScheduledEvent; NONE is not in it, so a scheduled pick is always a real event.
	 */
	private static final MoonEventType[] SCHEDULE = {
			MoonEventType.BLOOD, MoonEventType.HARVEST, MoonEventType.BLUE, MoonEventType.PINK, MoonEventType.HALLOWEEN,
			MoonEventType.GHOST, MoonEventType.ENDER, MoonEventType.HUNTER, MoonEventType.THUNDER, MoonEventType.FROST,
			MoonEventType.CRIMSON, MoonEventType.GOLDEN
	};

	/**
	 * Seeds a fresh Random with world seed + eventDay * 7, so the same world and day always give
	 * the same pick, which lets showStatus preview exactly what onLevelTick will later draw. Only
	 * works on a ServerLevel, because of the cast.
	 */
	private static MoonEventType getScheduledEvent(Level level, long eventDay, MoonEventType exclude) {
		java.util.Random rng = new java.util.Random(
				((net.minecraft.server.level.ServerLevel) level).getSeed() + eventDay * 7L);
		MoonEventType picked;
		// Redraws from the same generator until the pick differs from exclude; with a null exclude
		// the first draw is kept, and since the twelve entries are distinct the loop always ends.
		do {
			picked = SCHEDULE[rng.nextInt(SCHEDULE.length)];
		} while (picked == exclude);
		return picked;
	}

	/**
	 * Last event started by the schedule, persisted so the next scheduled pick cannot repeat it;
	 * manual starts through commands do not change it.
	 */
	private static MoonEventType lastEventForExclude = null;

	public static MoonEventType getCurrentEvent() {
		return currentEvent;
	}

	// ── Persistenz via vanilla NbtIo ───────────────────────────────────
	private static java.nio.file.Path getDataPath(Level level) {
		// Only a server level has a world folder; for any other level null is returned, so saving
		// does nothing and loading just clears the event.
		if (level instanceof net.minecraft.server.level.ServerLevel sl) {
			return sl.getServer().getWorldPath(net.minecraft.world.level.storage.LevelResource.ROOT)
					.resolve("data/herobrine_event.dat");
		}
		return null;
	}

	private static void loadFromWorld(Level level) {
		java.nio.file.Path p = getDataPath(level);
		// A missing file means no stored event, so only the active event is cleared while the
		// schedule fields keep their in-memory values.
		if (p == null || !p.toFile().exists()) {
			currentEvent = MoonEventType.NONE;
			return;
		}
		try {
			net.minecraft.nbt.CompoundTag tag = net.minecraft.nbt.NbtIo.read(p);
			// Enums are stored by ordinal, so reordering MoonEventType changes how existing files
			// load; absent keys fall back to NONE, -1 and -1.
			currentEvent = MoonEventType.values()[tag.getInt("event").orElse(0)];
			eventStartDay = tag.getLong("startDay").orElse(-1L);
			lastScheduleDay = tag.getLong("lastScheduleDay").orElse(-1L);
			if (tag.contains("lastEventForExclude"))
				lastEventForExclude = MoonEventType.values()[tag.getInt("lastEventForExclude").orElse(0)];
			else
				lastEventForExclude = null;
		} catch (Exception e) {
			// Read or decode errors are only logged; fields assigned before the failure keep their
			// new values.
			LOGGER.error("Mond-Event konnte nicht geladen werden: " + p, e);
		}
	}

	private static void saveToWorld(Level level) {
		java.nio.file.Path p = getDataPath(level);
		if (p == null)
			return;
		try {
			// Creates the data folder on first save so the write has somewhere to go.
			p.toFile().getParentFile().mkdirs();
			net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
			tag.putInt("event", currentEvent.ordinal());
			tag.putLong("startDay", eventStartDay);
			tag.putLong("lastScheduleDay", lastScheduleDay);
			// The key is left out when null, which loadFromWorld reads back as null through its
			// contains check.
			if (lastEventForExclude != null)
				tag.putInt("lastEventForExclude", lastEventForExclude.ordinal());
			net.minecraft.nbt.NbtIo.write(tag, p);
		} catch (Exception e) {
			LOGGER.error("Mond-Event konnte nicht gespeichert werden: " + p, e);
		}
	}

	// ── Farben & Namen ──────────────────────────────────────────────────
	private static ChatFormatting eventColor(MoonEventType type) {
		// Several events share a chat colour (ENDER and HALLOWEEN, GHOST and HUNTER, CRIMSON and
		// BLOOD); NONE falls through to GRAY.
		return switch (type) {
			case BLOOD -> ChatFormatting.DARK_RED;
			case HARVEST -> ChatFormatting.GOLD;
			case BLUE -> ChatFormatting.DARK_BLUE;
			case PINK -> ChatFormatting.LIGHT_PURPLE;
			case HALLOWEEN -> ChatFormatting.DARK_PURPLE;
			case GHOST -> ChatFormatting.GREEN;
			case ENDER -> ChatFormatting.DARK_PURPLE;
			case HUNTER -> ChatFormatting.GREEN;
			case THUNDER -> ChatFormatting.DARK_AQUA;
			case FROST -> ChatFormatting.AQUA;
			case CRIMSON -> ChatFormatting.DARK_RED;
			case GOLDEN -> ChatFormatting.YELLOW;
			default -> ChatFormatting.GRAY;
		};
	}

	private static Component eventMessage(MoonEventType type) {
		String text = switch (type) {
			case BLOOD -> "☽ The Blood Moon is rising …";
			case HARVEST -> "☽ The Harvest Moon is rising …";
			case BLUE -> "☽ The Blue Moon is rising …";
			case PINK -> "☽ The Pink Moon is rising …";
			case HALLOWEEN -> "☽ The Halloween Moon is rising …";
			case GHOST -> "☽ The Ghost Moon is rising …";
			case ENDER -> "☽ The Ender Moon teleports in …";
			case HUNTER -> "☽ The Hunter's Moon sharpens your aim …";
			case THUNDER -> "☽ The Thunder Moon brings the storm …";
			case FROST -> "☽ The Frost Moon chills the air …";
			case CRIMSON -> "☽ The Crimson Moon bleeds across the sky …";
			case GOLDEN -> "☽ The Golden Moon shines with fortune …";
			default -> "☽ A new moon event begins …";
		};
		// The broadcast text uses the same colour the status command shows for this event.
		return Component.literal(text).withStyle(eventColor(type));
	}

	// ── Sync ────────────────────────────────────────────────────────────
	public static void syncMoonState(ServerPlayer player) {
		// Only the event type is sent; clients receive neither start day nor timer.
		PacketDistributor.sendToPlayer(player, new MoonSyncPayload(currentEvent));
	}

	public static void syncAll() {
		PacketDistributor.sendToAllPlayers(new MoonSyncPayload(currentEvent));
	}

	// ── Events starten/stoppen ──────────────────────────────────────────
	private static int startEvent(CommandSourceStack source, MoonEventType type) {
		Level level = source.getLevel();
		if (level.isClientSide())
			return 0;
		// Manual starts are refused before tick 13000 of the day cycle, the same threshold
		// scheduled events use; e.g. dayTime 37000 gives tick 13000 and is accepted.
		long tick = level.getDayTime() % 24000L;
		if (tick < 13000L) {
			source.sendFailure(Component.literal("Events können nur bei Nacht gestartet werden (ab Sonnenuntergang)"));
			return 0;
		}
		// Leaves lastEventForExclude and pendingEvent untouched, so a manual start does not alter
		// the schedule.
		setCurrentEvent(level, type);
		syncAll();
		level.players().forEach(p -> p.displayClientMessage(eventMessage(type), false));
		return 1;
	}

	private static int stopEvent(CommandSourceStack source) {
		Level level = source.getLevel();
		// Runs at any time of day and even with no event active, in which case it only rewrites
		// the file and resyncs.
		endEvent(level);
		syncAll();
		source.sendSuccess(() -> Component.literal("Mond-Event gestoppt"), true);
		return 1;
	}

	private static int showStatus(CommandSourceStack source) {
		Level level = source.getLevel();
		if (currentEvent != MoonEventType.NONE) {
			ChatFormatting fmt = eventColor(currentEvent);
			long eventDay = level.getDayTime() / 24000L;
			source.sendSuccess(() -> Component.literal("☽ Aktives Event: ").withStyle(fmt)
					.append(Component.literal(currentEvent.displayName).withStyle(fmt, ChatFormatting.BOLD))
					.append(Component.literal(" (Tag " + eventDay + ")").withStyle(fmt)), true);
		} else {
			long dayTime = level.getDayTime();
			long day = dayTime / 24000L;
			long tick = dayTime % 24000L;
			// Example: day 12 tick 5000 gives ((12 / 5) + 1) * 5 = 15, three days left; day 10
			// before tick 13000 gives 10 and zero days left, since that day's event has not yet
			// begun; day 0 gives 5.
			long nextEventDay = (day > 0 && day % 5 == 0 && tick < 13000L) ? day : ((day / 5) + 1) * 5;
			long daysLeft = nextEventDay - day;
			// Uses the same seed and exclude as the scheduler, so the preview matches the later
			// draw while lastEventForExclude stays unchanged.
			MoonEventType next = getScheduledEvent(level, nextEventDay, lastEventForExclude);
			ChatFormatting nextFmt = eventColor(next);
			source.sendSuccess(() -> Component.literal("Nächstes Event in ").withStyle(ChatFormatting.GRAY)
					.append(Component.literal(String.valueOf(daysLeft)).withStyle(ChatFormatting.YELLOW))
					.append(Component.literal(" Tag(en): ").withStyle(ChatFormatting.GRAY))
					.append(Component.literal(next.displayName).withStyle(nextFmt))
					.append(Component.literal(" (ab Tag ").withStyle(ChatFormatting.GRAY))
					.append(Component.literal(String.valueOf(nextEventDay)).withStyle(ChatFormatting.YELLOW))
					.append(Component.literal(")").withStyle(ChatFormatting.GRAY)), true);
		}
		return 1;
	}

	/**
	 * Resets start day and timer for the new event and swaps Luck around it; switching from BLUE
	 * to BLUE removes and then re-adds the effect.
	 */
	private static void setCurrentEvent(Level level, MoonEventType type) {
		MoonEventType old = currentEvent;
		currentEvent = type;
		eventStartDay = level.getDayTime() / 24000L;
		eventElapsedTicks = 0L;
		// Luck entfernen wenn vorheriges Event Blue Moon war
		if (old == MoonEventType.BLUE)
			level.players().forEach(p -> applyLuck(p, false));
		// Luck geben wenn neues Event Blue Moon
		if (type == MoonEventType.BLUE)
			level.players().forEach(p -> applyLuck(p, true));
		saveToWorld(level);
	}

	/**
	 * Unlike setCurrentEvent it keeps start day and timer as they are; the next start overwrites
	 * both.
	 */
	private static void endEvent(Level level) {
		MoonEventType old = currentEvent;
		currentEvent = MoonEventType.NONE;
		if (old == MoonEventType.BLUE)
			level.players().forEach(p -> applyLuck(p, false));
		// Setting clear and rain durations to zero with rain and thunder off clears the storm a
		// Thunder Moon leaves behind.
		if (old == MoonEventType.THUNDER && level instanceof net.minecraft.server.level.ServerLevel sl)
			sl.setWeatherParameters(0, 0, false, false); // Wetter zurücksetzen
		saveToWorld(level);
	}

	/**
	 * Public entry for ending the event from elsewhere; unlike endEvent it also pushes the change
	 * to every client.
	 */
	public static void forceEndEvent(Level level) {
		endEvent(level);
		syncAll();
	}

	/**
	 * Duration -1 makes the effect infinite, which is how onPlayerLoggedIn recognises leftover
	 * Blue Moon Luck; the three false flags turn off ambient, particles and icon.
	 */
	private static void applyLuck(Player player, boolean give) {
		if (give)
			player.addEffect(
					new net.minecraft.world.effect.MobEffectInstance(
							net.minecraft.world.effect.MobEffects.LUCK, -1, 0, false, false, false));
		else
			player.removeEffect(net.minecraft.world.effect.MobEffects.LUCK);
	}

	// ── Command-Registrierung ───────────────────────────────────────────
	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		LiteralArgumentBuilder<CommandSourceStack> lunar = Commands.literal("lunar");

		Object[][] events = {{"bloodmoon", MoonEventType.BLOOD}, {"harvestmoon", MoonEventType.HARVEST},
				{"bluemoon", MoonEventType.BLUE}, {"pinkmoon", MoonEventType.PINK}, {"ghostmoon", MoonEventType.GHOST},
				{"halloweenmoon", MoonEventType.HALLOWEEN}, {"endermoon", MoonEventType.ENDER},
				{"huntermoon", MoonEventType.HUNTER}, {"thundermoon", MoonEventType.THUNDER},
				{"frostmoon", MoonEventType.FROST}, {"crimsonmoon", MoonEventType.CRIMSON},
				{"goldenmoon", MoonEventType.GOLDEN}};

		for (Object[] entry : events) {
			String name = (String) entry[0];
			MoonEventType type = (MoonEventType) entry[1];
			// Each name gets activated and deactivated branches; every deactivated branch calls
			// the same stopEvent and ends whatever event is active, not only the named one.
			lunar.then(Commands.literal(name)
					.then(Commands.literal("activated").executes(
							ctx -> startEvent(ctx.getSource(), type)))
					.then(Commands.literal("deactivated")
							.executes(ctx -> stopEvent(ctx.getSource()))));
		}

		lunar.then(Commands.literal("status").executes(ctx -> showStatus(ctx.getSource())));

		// The whole tree hangs under /herobrine, giving e.g. /herobrine lunar bloodmoon activated
		// and /herobrine lunar status.
		event.getDispatcher().register(Commands.literal("herobrine").then(lunar));
	}

	// ── Events ──────────────────────────────────────────────────────────

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Beim Login gespeicherten Zustand laden und direkt an den Spieler syncen
		loadFromWorld(event.getEntity().level());
		syncMoonState((ServerPlayer) event.getEntity());
		// Read before any change so the else branch can tell whether the player still carries an
		// infinite Luck effect.
		net.minecraft.world.effect.MobEffectInstance luck = event.getEntity().getEffect(net.minecraft.world.effect.MobEffects.LUCK);
		// Luck-Effekt bei Blue Moon sofort anwenden (aus gespeichertem State)
		if (currentEvent == MoonEventType.BLUE)
			applyLuck(event.getEntity(), true);
		// Endloses Luck eines Blue Moon, der endete, während der Spieler offline war, entfernen
		else if (luck != null && luck.isInfiniteDuration())
			applyLuck(event.getEntity(), false);
	}

	/**
	 * Each server tick runs in this order: reload from file while idle, schedule and possibly
	 * start an event, refresh Blue Moon Luck, then advance the timer and check the end conditions.
	 */
	@SubscribeEvent
	public static void onLevelTick(LevelTickEvent.Post event) {
		Level level = event.getLevel();
		if (level.isClientSide())
			return;

		// Events nur in Dimensionen mit Himmel erlauben (Overworld)
		if (!level.dimensionType().hasSkyLight())
			return;

		// Kein aktives Event im Speicher → Event aus der Datei neu laden
		if (currentEvent == MoonEventType.NONE) {
			java.nio.file.Path dataPath = getDataPath(level);
			// Checked on every tick while no event is active, so the file is read again each tick
			// until it holds an event other than NONE.
			if (dataPath != null && dataPath.toFile().exists())
				loadFromWorld(level);
		}

		// ── Tages-Planung: vor Sonnenuntergang Event bestimmen ──────
		if (currentEvent == MoonEventType.NONE) {
			long day = level.getDayTime() / 24000L;
			long tick = level.getDayTime() % 24000L;
			// Schedules once per qualifying day: e.g. at day 15 tick 2000 lastScheduleDay becomes
			// 15 and the pick is stored, and later ticks of day 15 skip this; day 0 never
			// schedules.
			if (day != lastScheduleDay && day > 0 && day % 5 == 0) {
				lastScheduleDay = day;
				pendingEvent = getScheduledEvent(level, day, lastEventForExclude);
			}
			// Event bei Sonnenuntergang aktivieren — Broadcast an alle Clients
			if (pendingEvent != null && tick >= 13000L) {
				MoonEventType ev = pendingEvent;
				pendingEvent = null;
				lastEventForExclude = ev;
				setCurrentEvent(level, ev);
				syncAll();
				level.players().forEach(p -> p.displayClientMessage(eventMessage(ev), false));
				// Returning here means the new event's timer starts counting on the next tick.
				return;
			}
		}

		// ── Blue Moon: Luck erneuern ─────────────────────────────────
		if (currentEvent == MoonEventType.BLUE) {
			// Re-grants Luck to any player lacking it for whatever reason while the Blue Moon
			// lasts.
			level.players().forEach(p -> {
				if (!p.hasEffect(net.minecraft.world.effect.MobEffects.LUCK))
					applyLuck(p, true);
			});
		}

		// ── Active event timer ───────────────────────────────────────
		if (currentEvent != MoonEventType.NONE) {
			eventElapsedTicks++;

			// Admin-Zeitsprung erkennen: mehr als 2 Ticks Differenz seit dem letzten Tick
			// (nur wenn lastDayTime bereits gesetzt ist)
			long currentDayTime = level.getDayTime();
			// lastDayTime is updated only while an event is active; a forward step of more than 2
			// ticks counts as a jump, and a backward step gives a negative difference and never
			// counts.
			boolean timeJumped = lastDayTime >= 0 && (currentDayTime - lastDayTime) > 2;
			lastDayTime = currentDayTime;

			// Event endet nach 24000 Ticks, beim Tageswechsel, oder nach einem Zeitsprung
			// an den Tagesanfang
			if (eventElapsedTicks >= EVENT_DURATION || level.getDayTime() / 24000L > eventStartDay
					|| (timeJumped && (currentDayTime % 24000L) < 100L)) {
				// Example: started at dayTime 37000 (day 1, tick 13000), the day number becomes 2
				// at 48000, ending the event after 11000 ticks, well before the 24000-tick limit.
				endEvent(level);
				syncAll();
			}
		}
	}

	// ── Nebel-Hook ───────────────────────────────────────────────────────
	// Setzt die Nebelfarbe passend zum aktuellen Mond-Event; nur auf dem Client registriert,
	// da ein dedizierter Server die Client-Event-Klasse nicht laden kann.
	@EventBusSubscriber(Dist.CLIENT)
	public static class ClientEvents {
		@SubscribeEvent
		public static void onFogColor(net.neoforged.neoforge.client.event.ViewportEvent.ComputeFogColor event) {
			// Reads the static field first; when it is NONE, as on a client with no server running
			// in the same game, the state filled by sync payloads is used.
			MoonEventType ev = getCurrentEvent();
			// Server-State priorisieren, sonst Client-State als Fallback
			if (ev == MoonEventType.NONE)
				ev = net.mcreator.herobrinemode.network.MoonClientState.getCurrentEvent();
			if (ev == MoonEventType.NONE)
				return;
			// Each channel is taken from the packed RGB, normalised to 0–1 and scaled; e.g. BLOOD
			// 0xFF0000 gives r 0.3, g 0 and b 0.
			float r = ((ev.skyRgb >> 16) & 0xFF) / 255.0f * 0.3f;
			float g = ((ev.skyRgb >> 8) & 0xFF) / 255.0f * 0.3f;
			float b = (ev.skyRgb & 0xFF) / 255.0f * 0.3f;
			// Nebelfarbe auf 30% der Event-Farbe setzen
			event.setRed(r);
			event.setGreen(g);
			event.setBlue(b);
		}
	}
}
