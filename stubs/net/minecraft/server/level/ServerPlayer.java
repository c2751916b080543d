// Stand-in of Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public boolean setGameMode(GameType mode) {
		gameMode = mode;
		return true;
	}
}
