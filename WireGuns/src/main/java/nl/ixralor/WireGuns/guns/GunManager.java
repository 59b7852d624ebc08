/*
 * Keeps the gun registry in one shared instance. initializeGuns fills its list with five guns
 * whose IDs run from 0 to 4. The lookups scan the list in order and return the first match, or
 * null when nothing matches. giveGun adds a gun's item to a player's inventory.
 */
package nl.ixralor.WireGuns.guns;

import java.util.ArrayList;

import nl.ixralor.WireGuns.WireGuns;

import org.bukkit.entity.Player;

public class GunManager {
	
	/**
	 * Each constructor call sets this, and the gun classes read it to schedule their tasks.
	 */
	public static WireGuns wg;
	public ArrayList<Gun> guns = new ArrayList<Gun>();
	
	public GunManager(WireGuns g) {
		wg = g;
	}
	
	private static GunManager g = new GunManager(wg);
	public static GunManager getInstance() {
		return g;
	}
	
	public void initializeGuns() {
		guns.add(new WoodGun());
		guns.add(new StoneGun());
		guns.add(new IronGun());
		guns.add(new GoldGun());
		guns.add(new DiamondGun());
	}
	
	public Gun getGunByName(String name) {
		for(Gun g : guns) {
			if(g.name().equals(name)) {
				return g;
			}
		}
		
		return null;
	}
	
	public Gun getGunByID(int id) {
		for(Gun g : guns) {
			if(g.ID() == id) {
				return g;
			}
		}
		
		return null;
	}
	
	public void giveGun(Player p, Gun g) {
		p.getInventory().addItem(g.item());
	}
	
}
