// Stand-in for a Minecraft server's console: it starts the server, enables the plug-in and reads
// one action a line from standard input, as the player Steve or the console would do it.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

/**
 * When an executor returns false, its usage is sent unchanged, whereas Bukkit replaces <command>
 * with the label; and the world and tasks tick only after each line, until no task is left, rather
 * than on a clock.
 */
public class Console implements CommandSender {
	public World world = new World();
	// Steve stands at 0 0 0 and looks along +x.
	public Player steve = new Player("Steve", new Location(world, 0, 0, 0, new Vector(1, 0, 0)));
	public JavaPlugin plugin;
	private int mobs;

	public Console() throws Exception {
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		world.entities.add(steve);
		plugin = Bukkit.getPluginManager().load();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			console.line(line);
		}
		console.plugin.onDisable();
	}

	// Handles one line, then runs ticks until no task is left.
	public void line(String line) throws Exception {
		String[] w = line.trim().split(" +");
		if(w[0].startsWith("/")) {
			command(steve, w[0].substring(1), Arrays.copyOfRange(w, 1, w.length));
		}else if(w[0].equals("right-click") || w[0].equals("left-click")) {
			Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(steve, w[0].startsWith("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
		}else if(w[0].equals("hold")) {
			steve.getInventory().heldSlot = Integer.parseInt(w[1]);
		}else if(w[0].equals("grant")) {
			steve.permissions.add(w[1]);
		}else if(w[0].equals("revoke")) {
			steve.permissions.remove(w[1]);
		}else if(w[0].equals("spawn")) {
			world.entities.add(new LivingEntity("Mob " + ++mobs, new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), new Vector(1, 0, 0))));
		}else if(!w[0].isEmpty()) {
			command(this, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
		while(!Bukkit.getScheduler().tasks.isEmpty()) {
			world.tick();
			Bukkit.getScheduler().tick();
		}
	}

	private void command(CommandSender sender, String label, String[] args) {
		PluginCommand cmd = plugin.getCommand(label);
		if(cmd == null) {
			sender.sendMessage("Unknown command");
		}else if(!cmd.executor.onCommand(sender, cmd, label, args)) {
			sender.sendMessage(cmd.usage);
		}
	}

	public void sendMessage(String message) {
		System.out.println("[Console] " + message);
	}
}
