// Stand-in of Minecraft's Player: a named, offline-mode player whose messages are kept and printed.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	/** What the player was told, in order. */
	public final List<Component> messages = new ArrayList<>();
	private final String name;
	protected GameType gameMode = GameType.SURVIVAL;

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean isCreative() {
		return gameMode == GameType.CREATIVE;
	}

	@Override
	public boolean isSpectator() {
		return gameMode == GameType.SPECTATOR;
	}

	@Override
	public Component getDisplayName() {
		return Component.literal(name);
	}

	public void displayClientMessage(Component message, boolean overlay) {
		// Stores every message and prints its text, ignoring overlay; Minecraft's Player keeps no
		// such list.
		messages.add(message);
		System.out.println(message.getString());
	}

	public enum BedSleepingProblem {
		NOT_POSSIBLE_NOW, TOO_FAR_AWAY
	}
}
