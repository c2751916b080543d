// Stand-in of NeoForge's PacketDistributor: every player plays on the stand-in's one client.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import standin.Game;

public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		// Runs the client handler at once in-process, not over a connection.
		player.payloads.add(payload);
		PayloadRegistrar.deliver(payload);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		Game.server.getPlayers().forEach(player -> sendToPlayer(player, payload));
	}
}
