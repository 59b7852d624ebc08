/*
 * Handles /wiregun and /wg for players only. With no arguments, or with any first argument other
 * than get, it prints a help text and lists every gun with its ID. With get and an ID, it hands
 * out that gun if the player holds its permission.
 */
package nl.ixralor.WireGuns.commands;

import nl.ixralor.WireGuns.guns.Gun;
import nl.ixralor.WireGuns.guns.GunManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WireGunCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// Both labels are bound to this executor, so either name runs the same logic.
		if(cmd.getName().equalsIgnoreCase("wiregun") || cmd.getName().equalsIgnoreCase("wg")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "You must be a player to use the WireGun command!");
				return true;
			}
			
			Player p = (Player) sender;
			
			if(args.length == 0) {
				p.sendMessage(ChatColor.GOLD + "The WireGun plugin created by PixelAnvil");
				p.sendMessage(ChatColor.GOLD + "To get a gun, use /wiregun get [ID]");
				
				for(Gun g : GunManager.getInstance().guns) {
					p.sendMessage(ChatColor.GOLD + g.name() + ChatColor.GRAY + " - " + ChatColor.GOLD + "ID: " + ChatColor.GRAY + g.ID());
				}
				return true;
			}else {
				// A lone get has no ID to look up, and any other single word falls back to the
				// help listing.
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("get")) {
						p.sendMessage(ChatColor.GOLD + "Not enough arguments! Use /wiregun get [ID]");
						return true;
					}else {
						p.sendMessage(ChatColor.GOLD + "The WireGun plugin created by PixelAnvil");
						p.sendMessage(ChatColor.GOLD + "To get a gun, use /wiregun get [ID]");
						
						for(Gun g : GunManager.getInstance().guns) {
							p.sendMessage(ChatColor.GOLD + g.name() + ChatColor.GRAY + " - " + ChatColor.GOLD + "ID: " + ChatColor.GRAY + g.ID());
						}
						return true;
					}
				}else {
					if(args.length == 2) {
						if(args[0].equalsIgnoreCase("get")) {
							int id = -1;
							// A non-numeric ID such as abc throws NumberFormatException and ends
							// here, so the -1 start value is never looked up.
							try {
								id = Integer.parseInt(args[1]);
							}catch(Exception e) {
								p.sendMessage(ChatColor.GOLD + "Please use a correct ID!");
								return true;
							}
							if(GunManager.getInstance().getGunByID(id) != null) {
								Gun g = GunManager.getInstance().getGunByID(id);
								// The permission node is wireguns. plus the numeric ID, so /wg get
								// 1 needs wireguns.1.
								if(p.hasPermission("wireguns." + g.ID())) {
									GunManager.getInstance().giveGun(p, g);
									p.sendMessage(ChatColor.GOLD + "You recieved your gun!");
								}else {
									p.sendMessage(ChatColor.GOLD + "You do not have permission for this gun!");
								}
								return true;
							}else {
								p.sendMessage(ChatColor.GOLD + "Invalid gun ID!");
								return true;
							}
						}else {
							p.sendMessage(ChatColor.GOLD + "The WireGun plugin created by PixelAnvil");
							p.sendMessage(ChatColor.GOLD + "To get a gun, use /wiregun get [ID]");
							
							for(Gun g : GunManager.getInstance().guns) {
								p.sendMessage(ChatColor.GOLD + g.name() + ChatColor.GRAY + " - " + ChatColor.GOLD + "ID: " + ChatColor.GRAY + g.ID());
							}
							return true;
						}
					}
				}
			}
		}
		
		// Reached when the command name does not match or when three or more arguments are given;
		// returning false makes Bukkit show the command's usage.
		return false;
	}

}
