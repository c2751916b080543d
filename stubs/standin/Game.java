// The stand-in game: the loaded mod, the integrated server and the client's view of the Overworld.
package standin;

import java.nio.file.Path;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class Game {
	public static MinecraftServer server;
	public static ClientLevel client;

	/** Loads the mod, then starts the server for the world in worldDir, as a new singleplayer game does. */
	public static void start(Path worldDir, long seed) throws Exception {
		Loader.load();
		server = new MinecraftServer(worldDir, seed);
		client = new ClientLevel(server.getLevel(Level.OVERWORLD));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands()));
	}
}
