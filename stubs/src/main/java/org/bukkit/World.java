// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

// A flat world with its ground at y = 0.
public class World {
	public List<Entity> entities = new ArrayList<Entity>();

	public Entity spawnEntity(Location l, EntityType type) {
		Entity e = type == EntityType.EGG ? new Egg(l.clone()) : new Firework(l.clone());
		entities.add(e);
		return e;
	}
	/**
	 * Only prints, unlike Bukkit, which damages blocks and entities.
	 */
	public void createExplosion(Location l, float power, boolean setFire) {
		System.out.println("Explosion of power " + power + " at " + l + (setFire ? ", setting fire" : ", no fire"));
	}
	public void strikeLightning(Location l) {
		System.out.println("Lightning strikes at " + l);
	}
	// One tick: each egg in flight moves.
	public void tick() {
		for(Entity e : new ArrayList<Entity>(entities)) {
			if(e instanceof Egg) ((Egg) e).fly();
		}
	}
}
