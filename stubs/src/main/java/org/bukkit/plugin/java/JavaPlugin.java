// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	// The commands declared in plugin.yml, filled by the server when it loads the plug-in.
	public Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public void onEnable() {
	}
	public void onDisable() {
	}
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
