// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit;

import java.util.Locale;

import org.bukkit.util.Vector;

public class Location {
	public World world;
	public double x, y, z;
	// The way an entity at this location looks.
	public Vector direction;

	public Location(World world, double x, double y, double z, Vector direction) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.direction = direction;
	}
	public Location add(Vector v) {
		x += v.x;
		y += v.y;
		z += v.z;
		return this;
	}
	public Vector getDirection() {
		return new Vector(direction.x, direction.y, direction.z);
	}
	public Location clone() {
		return new Location(world, x, y, z, getDirection());
	}
	/**
	 * Prints only coordinates, unlike Bukkit's Location.toString.
	 */
	public String toString() {
		return String.format(Locale.ROOT, "%.2f %.2f %.2f", x, y, z);
	}
}
