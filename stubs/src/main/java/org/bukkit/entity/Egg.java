// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Egg extends Entity {
	public Egg(Location location) {
		super("Egg", location);
	}
	// One tick of flight: move by the velocity, fall faster, and lie on the ground at y = 0.
	public void fly() {
		if(onGround) return;
		location.add(velocity);
		velocity.y -= 0.03;
		if(location.y <= 0) {
			location.y = 0;
			onGround = true;
		}
	}
}
