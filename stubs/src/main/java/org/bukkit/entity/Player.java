// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * hasPermission finds only nodes granted by name, with none of Bukkit's defaults or operator
 * rights.
 */
public class Player extends LivingEntity implements CommandSender {
	public Set<String> permissions = new HashSet<String>();
	private PlayerInventory inventory = new PlayerInventory(this);

	public Player(String name, Location location) {
		super(name, location);
	}
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}
	public PlayerInventory getInventory() {
		return inventory;
	}
	public ItemStack getItemInHand() {
		ItemStack held = inventory.slots[inventory.heldSlot];
		return held == null ? new ItemStack(Material.AIR) : held;
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
