// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	// Set by the server stand-in when it starts.
	public static PluginManager pluginManager;
	public static BukkitScheduler scheduler;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static BukkitScheduler getScheduler() {
		return scheduler;
	}
}
