// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit;

public enum Material {
	AIR, WOOD_HOE, STONE_HOE, IRON_HOE, GOLD_HOE, DIAMOND_HOE
}
