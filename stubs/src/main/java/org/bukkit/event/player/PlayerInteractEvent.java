// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
	private Player player;
	private Action action;

	public PlayerInteractEvent(Player player, Action action) {
		this.player = player;
		this.action = action;
	}
	public Action getAction() {
		return action;
	}
	public Player getPlayer() {
		return player;
	}
}
