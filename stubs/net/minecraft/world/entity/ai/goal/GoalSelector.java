// Stand-in of Minecraft's GoalSelector: goals run by priority, and a running goal's flags block lower ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void tick() {
		EnumSet<Goal.Flag> taken = EnumSet.noneOf(Goal.Flag.class);
		for (Entry e : goals) {
			// A goal starts or stops here without start or stop calls, which Minecraft makes.
			e.running = (e.running ? e.goal.canContinueToUse() : e.goal.canUse())
					&& e.goal.getFlags().stream().noneMatch(taken::contains);
			if (e.running) {
				taken.addAll(e.goal.getFlags());
				e.goal.tick();
			}
		}
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
