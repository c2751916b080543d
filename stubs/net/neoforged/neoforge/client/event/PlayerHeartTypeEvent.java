// Stand-in of NeoForge's PlayerHeartTypeEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.Gui;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class PlayerHeartTypeEvent extends Event {
	private Gui.HeartType type;

	/**
	 * Ignores the player, which NeoForge's event keeps.
	 */
	public PlayerHeartTypeEvent(Player player, Gui.HeartType type) {
		this.type = type;
	}

	public Gui.HeartType getType() {
		return type;
	}

	public void setType(Gui.HeartType type) {
		this.type = type;
	}
}
