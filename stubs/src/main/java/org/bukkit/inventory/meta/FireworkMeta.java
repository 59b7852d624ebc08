// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	public List<FireworkEffect> effects = new ArrayList<FireworkEffect>();

	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}
}
