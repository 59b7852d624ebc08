// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.command;

public interface CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
