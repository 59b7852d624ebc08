/*
 * Plugin entry point: on enable it registers the right-click listener, sets up the gun registry
 * and binds both wiregun and wg to the command handler.
 */
package nl.ixralor.WireGuns;

import nl.ixralor.WireGuns.commands.WireGunCommand;
import nl.ixralor.WireGuns.events.GunEvents;
import nl.ixralor.WireGuns.guns.GunManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class WireGuns extends JavaPlugin {
	
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new GunEvents(), this);
		new GunManager(this);
		GunManager.getInstance().initializeGuns(); 
		getCommand("wiregun").setExecutor(new WireGunCommand());
		getCommand("wg").setExecutor(new WireGunCommand());
	}
	public void onDisable() {
		 
	}
}
