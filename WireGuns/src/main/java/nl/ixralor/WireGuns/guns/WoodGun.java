/*
 * Wooden gun with ID 0: firing launches an egg along the player's view and then checks it every
 * tick. While the egg is airborne, each tick spawns an orange burst firework that detonates one
 * tick later and damages nearby living entities. When the egg lands or becomes invalid, a large
 * ball firework marks the spot, the egg is removed and tracking stops.
 */
package nl.ixralor.WireGuns.guns;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class WoodGun extends Gun {

	@Override
	public String name() {
		return ChatColor.GREEN + "Wooden Gun";
	}

	@Override
	public ItemStack item() {
		ItemStack i = new ItemStack(Material.WOOD_HOE);
		ItemMeta meta = i.getItemMeta();
		
		meta.setDisplayName(ChatColor.GREEN + "Wooden Gun");
		
		i.setItemMeta(meta);
		
		return i;
	}

	@Override
	public int ID() {
		return 0;
	}

	@Override
	public void onFire(final Player whoFired) {
		// The egg spawns 1.1 blocks ahead of the eyes along the view direction, so it starts
		// outside the shooter.
		final Egg egg = (Egg) whoFired.getWorld().spawnEntity(whoFired.getEyeLocation().add(whoFired.getEyeLocation().getDirection().multiply(1.1)), EntityType.EGG);
		final Random r = new Random();
		// A multiplier of 0.8 on the unit direction gives 0.8 blocks per tick, a slower egg than
		// the stone gun's 1.0.
		egg.setVelocity(whoFired.getEyeLocation().getDirection().multiply(0.8));
		
		new BukkitRunnable() {
			public void run() {
				// The timer starts one tick after firing and repeats every tick; this branch runs
				// on each tick the egg is still in flight.
				if(!egg.isOnGround() && egg.isValid()) {
					final Firework f = (Firework) whoFired.getWorld().spawnEntity(egg.getLocation(), EntityType.FIREWORK);
					
			        FireworkMeta meta = f.getFireworkMeta();
			        meta.addEffect(FireworkEffect.builder().with(Type.BURST).withColor(Color.ORANGE).withFade(Color.RED).build());
			        f.setFireworkMeta(meta);
			        
			        // The burst detonates one tick after it spawns, and the search box reaches 2
			        // blocks from the firework along each axis.
			        Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable() {
			        	public void run() {
			        		f.detonate();
			        		
			        		// Only the shooter is skipped, so other players are hit too;
			        		// nextInt(3) yields 0 to 2, so a hit may deal no damage.
			        		for(Entity e : f.getNearbyEntities(2, 2, 2)) {
			        			if(e instanceof LivingEntity) {
			        				if(e instanceof Player) {
			        					if(e == whoFired) continue;
			        				}
			        				((LivingEntity) e).damage(r.nextInt(3));
			        			}
			        		}
			        	}
			        }, 1);
			        
			        // Returning without cancel keeps the timer running, so the egg is checked
			        // again next tick.
			        return;
				}
				
				final Firework f = (Firework) whoFired.getWorld().spawnEntity(egg.getLocation(), EntityType.FIREWORK);
				
		        FireworkMeta meta = f.getFireworkMeta();
		        meta.addEffect(FireworkEffect.builder().with(Type.BALL_LARGE).withColor(Color.ORANGE).withFade(Color.RED).build());
		        f.setFireworkMeta(meta);
		        
		        Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable() {
		        	public void run() {
		        		f.detonate();
		        	}
		        }, 1);
		        
				// Removing the egg and cancelling ends the timer; the landing firework damages
				// nothing.
				egg.remove();
				
				cancel();
			}
		}.runTaskTimer(GunManager.wg, 1, 1);
	}

}
