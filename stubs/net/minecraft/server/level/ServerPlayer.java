// Stand-in of Minecraft's ServerPlayer: keeps the payloads its client was sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	/** The payloads sent to this player's client, in order. */
	public final List<CustomPacketPayload> payloads = new ArrayList<>();
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	/**
	 * Always true here; Minecraft returns false when the player already has that mode.
	 */
	public boolean setGameMode(GameType mode) {
		gameMode = mode;
		return true;
	}
}
