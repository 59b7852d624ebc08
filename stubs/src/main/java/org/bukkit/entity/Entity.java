// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	protected String name;
	protected Location location;
	protected Vector velocity = new Vector(0, 0, 0);
	protected boolean onGround, valid = true;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}
	public World getWorld() {
		return location.world;
	}
	public Location getLocation() {
		return location.clone();
	}
	// The other entities still in the world within x, y and z of this one on each axis.
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for(Entity e : getWorld().entities) {
			Location l = e.location;
			if(e != this && Math.abs(l.x - location.x) <= x && Math.abs(l.y - location.y) <= y && Math.abs(l.z - location.z) <= z) near.add(e);
		}
		return near;
	}
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
	public boolean isOnGround() {
		return onGround;
	}
	public boolean isValid() {
		return valid;
	}
	public void remove() {
		getWorld().entities.remove(this);
		valid = false;
	}
	public String toString() {
		return name;
	}
}
