/*
 * Golden gun with ID 3, issued as a named gold hoe; firing only sends the shooter a chat message
 * and spawns nothing.
 */
package nl.ixralor.WireGuns.guns;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GoldGun extends Gun {

	@Override
	public String name() {
		return ChatColor.GREEN + "Golden Gun";
	}

	@Override
	public ItemStack item() {
		ItemStack i = new ItemStack(Material.GOLD_HOE);
		ItemMeta meta = i.getItemMeta();
		
		meta.setDisplayName(ChatColor.GREEN + "Golden Gun");
		
		i.setItemMeta(meta);
		
		return i;
	}

	@Override
	public int ID() {
		// This ID forms the wireguns.3 permission node and is the number players pass to the get
		// command.
		return 3;
	}

	@Override
	public void onFire(Player whoFired) {
		whoFired.sendMessage(ChatColor.GREEN + "Not finished yet! Help us brainstorm at http://dev.bukkit.org/bukkit-plugins/wireguns/");
	}

}
