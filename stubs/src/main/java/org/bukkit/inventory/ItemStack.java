// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		// Air has no meta.
		if(type != Material.AIR) meta = new ItemMeta();
	}
	/**
	 * Gives the meta itself; Bukkit gives a copy.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
	public String toString() {
		return type + (meta.getDisplayName() == null ? "" : " named " + meta.getDisplayName());
	}
}
