// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.command;

public interface CommandSender {
	public void sendMessage(String message);
}
