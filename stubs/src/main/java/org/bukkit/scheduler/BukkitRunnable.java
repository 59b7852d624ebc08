// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private BukkitScheduler.Task task;

	/**
	 * The plugin argument is ignored here.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		task = Bukkit.getScheduler().schedule(this, delay, period);
	}
	/**
	 * Never throws, unlike Bukkit.
	 */
	public void cancel() {
		Bukkit.getScheduler().tasks.remove(task);
	}
}
