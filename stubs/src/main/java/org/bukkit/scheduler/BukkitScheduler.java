// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	public long tick;
	public List<Task> tasks = new ArrayList<Task>();

	// A task runs at tick next, then every period ticks, or once when period is 0.
	public static class Task {
		Runnable runnable;
		long next, period;
	}

	/**
	 * Ignores the plugin and returns no task, unlike Bukkit.
	 */
	public void runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		schedule(runnable, delay, 0);
	}
	public Task schedule(Runnable runnable, long delay, long period) {
		Task t = new Task();
		t.runnable = runnable;
		t.next = tick + delay;
		t.period = period;
		tasks.add(t);
		return t;
	}
	// One tick: runs the tasks that are due.
	public void tick() {
		tick++;
		for(Task t : new ArrayList<Task>(tasks)) {
			if(t.next > tick || !tasks.contains(t)) continue;
			if(t.period > 0) {
				t.next = tick + t.period;
			}else {
				tasks.remove(t);
			}
			t.runnable.run();
		}
	}
}
