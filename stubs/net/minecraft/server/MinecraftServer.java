// Stand-in of Minecraft's integrated server: an Overworld and a Nether, players, commands and ticks.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private static final Pattern VANILLA = Pattern.compile("(time set|tick step) (\\d+)");
	private final Path worldDir;
	private final long seed;
	/**
	 * Only the Overworld and the Nether exist in this stub, so getLevel gives null for the End,
	 * which Minecraft's server holds as well.
	 */
	private final ServerLevel overworld = new ServerLevel(this, Level.OVERWORLD, true);
	private final ServerLevel nether = new ServerLevel(this, Level.NETHER, false);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

	public MinecraftServer(Path worldDir, long seed) {
		this.worldDir = worldDir;
		this.seed = seed;
	}

	public Path getWorldPath(LevelResource resource) {
		return worldDir.resolve(resource.id()).normalize();
	}

	public long getSeed() {
		return seed;
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return dimension == Level.NETHER ? nether : dimension == Level.OVERWORLD ? overworld : null;
	}

	public List<ServerLevel> getAllLevels() {
		return List.of(overworld, nether);
	}

	public List<ServerPlayer> getPlayers() {
		return getAllLevels().stream().flatMap(l -> l.players().stream()).toList();
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public CommandDispatcher<CommandSourceStack> getCommands() {
		return commands;
	}

	public ServerPlayer login(String name, ServerLevel level) {
		ServerPlayer player = new ServerPlayer(level, name);
		player.setPos(0.5, 64, 0.5);
		level.addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void tickServer() {
		getAllLevels().forEach(ServerLevel::tick);
	}

	/** Runs a typed command line for a player; the vanilla time and tick commands are built in. */
	public void runCommand(ServerPlayer player, String line) {
		CommandSourceStack source = new CommandSourceStack(player);
		String command = line.startsWith("/") ? line.substring(1) : line;
		Matcher m = VANILLA.matcher(command.trim());
		try {
			if (!m.matches()) {
				commands.execute(command, source);
			} else if (m.group(1).equals("time set")) {
				getAllLevels().forEach(l -> l.setDayTime(Long.parseLong(m.group(2))));
				source.sendSuccess(() -> Component.literal("Set the time to " + m.group(2)), true);
			} else {
				// The tick step branch runs all the ticks at once, inside the command; in
				// Minecraft, tick step only steps a frozen game over the following server ticks.
				for (int i = Integer.parseInt(m.group(2)); i > 0; i--)
					tickServer();
				source.sendSuccess(() -> Component.literal("Stepped " + m.group(2) + " ticks"), true);
			}
		} catch (IllegalArgumentException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}
}
