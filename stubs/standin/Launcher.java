// The stand-in's start: loads the mod, starts a new world, logs in Dev and runs each line of standard input as Dev's command.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public final class Launcher {
	/** Settings: -Dherobrine.world (default target/world, emptied at start) and -Dherobrine.seed (default 0). */
	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Path world = Path.of(System.getProperty("herobrine.world", "target/world"));
		if (Files.exists(world))
			try (Stream<Path> old = Files.walk(world)) {
				old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		Game.start(world, Long.getLong("herobrine.seed", 0L));
		ServerPlayer dev = Game.server.login("Dev", Game.server.getLevel(Level.OVERWORLD));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line.trim());
			Game.server.runCommand(dev, line.trim());
		}
	}
}
