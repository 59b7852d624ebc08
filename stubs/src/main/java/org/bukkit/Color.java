// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit;

public enum Color {
	RED, BLACK, ORANGE, AQUA, BLUE, GRAY, YELLOW, WHITE
}
