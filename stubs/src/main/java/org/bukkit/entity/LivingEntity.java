// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

/**
 * setFireTicks only prints, unlike Bukkit, which sets the burning time.
 */
public class LivingEntity extends Entity {
	protected double health = 20;

	public LivingEntity(String name, Location location) {
		super(name, location);
	}
	public void damage(double amount) {
		health -= amount;
		System.out.println(name + " takes " + amount + " damage, health " + health);
	}
	public void setFireTicks(int ticks) {
		System.out.println(name + " burns for " + ticks + " ticks");
	}
	public Location getEyeLocation() {
		return getLocation().add(new Vector(0, 1.62, 0));
	}
}
