// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.command;

public class PluginCommand extends Command {
	public CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
