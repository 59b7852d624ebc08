// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit;

public enum ChatColor {
	RED('c'), GOLD('6'), GRAY('7'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}
	public String toString() {
		return "\u00a7" + code;
	}
}
