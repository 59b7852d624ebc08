// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {
	public ItemStack[] slots = new ItemStack[36];
	public int heldSlot;
	private Player owner;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}
	// Each item goes to the first empty slot; what does not fit is not given.
	public void addItem(ItemStack... items) {
		for(ItemStack item : items) {
			for(int i = 0; i < slots.length; i++) {
				if(slots[i] == null) {
					slots[i] = item;
					System.out.println(owner + " gets " + item + " in slot " + i);
					break;
				}
			}
		}
	}
}
