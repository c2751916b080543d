// Stand-in of Minecraft's Gui: the heart type, which NeoForge lets PlayerHeartTypeEvent change.
package net.minecraft.client.gui;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.PlayerHeartTypeEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Gui {
	public enum HeartType {
		NORMAL, FROZEN;

		public static HeartType forPlayer(Player player) {
			return NeoForge.EVENT_BUS.post(new PlayerHeartTypeEvent(player, NORMAL)).getType();
		}
	}
}
