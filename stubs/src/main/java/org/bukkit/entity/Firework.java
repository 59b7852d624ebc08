// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) {
		super("Firework", location);
	}
	/**
	 * The meta itself; Bukkit returns a copy.
	 */
	public FireworkMeta getFireworkMeta() {
		return meta;
	}
	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
	}
	public void detonate() {
		System.out.println("Firework bursts at " + location + ": " + meta.effects);
		remove();
	}
}
