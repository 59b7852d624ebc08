/*
 * Fires a gun when a player right-clicks while holding an item whose display name equals a
 * registered gun's name, but only if the player holds that gun's wireguns.ID permission.
 */
package nl.ixralor.WireGuns.events;

import nl.ixralor.WireGuns.guns.Gun;
import nl.ixralor.WireGuns.guns.GunManager;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class GunEvents implements Listener {
	
	@EventHandler
	public void onGunAction(PlayerInteractEvent e) {
		if(!(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) return;
		if(e.getPlayer().getItemInHand() == null) return;
		
		ItemStack i = e.getPlayer().getItemInHand();
		// An empty hand has no item meta
		if(i.getItemMeta() == null) return;
		String displayName = i.getItemMeta().getDisplayName();
		
		for(Gun g : GunManager.getInstance().guns) {
			// The comparison includes the colour prefix, so a hoe with no name or a different name
			// never fires, and every gun whose name matches is tried.
			if(g.name().equals(displayName)) {
				if(e.getPlayer().hasPermission("wireguns." + g.ID())) {
					g.onFire(e.getPlayer());
				}else {
					e.getPlayer().sendMessage(ChatColor.GOLD + "You do not have permission to use this gun!");
				}
			}
		}
	}
}
