// Stand-in of Minecraft's CommandSourceStack: a player running a command.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	private final ServerPlayer player;

	public CommandSourceStack(ServerPlayer player) {
		this.player = player;
	}

	public ServerLevel getLevel() {
		return (ServerLevel) player.level();
	}

	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
		// broadcastToAdmins is ignored; Minecraft also tells operators when it is true.
		player.displayClientMessage(message.get(), false);
	}

	public void sendFailure(Component message) {
		player.displayClientMessage(message, false);
	}
}
