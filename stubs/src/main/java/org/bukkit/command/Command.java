// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.command;

public class Command {
	private String name;
	// The usage line from plugin.yml, shown when the executor returns false.
	public String usage;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}
	public String getName() {
		return name;
	}
}
