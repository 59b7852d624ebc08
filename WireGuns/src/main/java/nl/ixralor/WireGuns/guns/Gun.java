/*
 * Abstract gun: the display name matched against held items, the issued item, a numeric ID and the
 * fire action.
 */
package nl.ixralor.WireGuns.guns;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class Gun {
	
	public abstract String name();
	public abstract ItemStack item();
	
	public abstract int ID();
	
	public abstract void onFire(Player whoFired);
	
}
