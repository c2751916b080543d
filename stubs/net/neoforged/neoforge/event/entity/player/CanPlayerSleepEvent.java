// Stand-in of NeoForge's CanPlayerSleepEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class CanPlayerSleepEvent extends Event {
	private final ServerPlayer player;
	private Player.BedSleepingProblem problem;

	/**
	 * Unlike NeoForge's, keeps no bed position nor the original vanilla problem.
	 */
	public CanPlayerSleepEvent(ServerPlayer player, Player.BedSleepingProblem vanillaProblem) {
		this.player = player;
		this.problem = vanillaProblem;
	}

	public Level getLevel() {
		return player.level();
	}

	public Player.BedSleepingProblem getProblem() {
		return problem;
	}

	public void setProblem(Player.BedSleepingProblem problem) {
		this.problem = problem;
	}
}
