/*
 * Diamond gun with ID 4: firing launches a fast egg along the player's view and then checks it
 * every tick. While the egg is airborne, each tick spawns a red burst firework that detonates one
 * tick later and damages living entities within 5 blocks. When the egg lands or becomes invalid, a
 * large firework, an explosion and a lightning strike hit that spot, then the egg is removed and
 * tracking stops.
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

public class DiamondGun extends Gun {

	@Override
	public String name() {
		return ChatColor.GREEN + "Diamond Gun";
	}

	@Override
	public ItemStack item() {
		ItemStack i = new ItemStack(Material.DIAMOND_HOE);
		ItemMeta meta = i.getItemMeta();
		
		meta.setDisplayName(ChatColor.GREEN + "Diamond Gun");
		
		i.setItemMeta(meta);
		
		return i;
	}

	@Override
	public int ID() {
		return 4;
	}

	@Override
	public void onFire(final Player whoFired) {
		// The egg spawns 1.1 blocks ahead of the eyes along the view direction, so it starts
		// outside the shooter.
		final Egg egg = (Egg) whoFired.getWorld().spawnEntity(whoFired.getEyeLocation().add(whoFired.getEyeLocation().getDirection().multiply(1.1)), EntityType.EGG);
		final Random r = new Random();
		// A multiplier of 2.5 on the unit direction gives 2.5 blocks per tick, the fastest of the
		// egg guns.
		egg.setVelocity(whoFired.getEyeLocation().getDirection().multiply(2.5));
		
		new BukkitRunnable() {
			public void run() {
				// The timer starts one tick after firing and repeats every tick; this branch runs
				// on each tick the egg is still in flight.
				if(!egg.isOnGround() && egg.isValid()) {
					final Firework f = (Firework) whoFired.getWorld().spawnEntity(egg.getLocation(), EntityType.FIREWORK);
					
			        FireworkMeta meta = f.getFireworkMeta();
			        meta.addEffect(FireworkEffect.builder().with(Type.BURST).withColor(Color.RED).withFade(Color.BLACK).build());
			        f.setFireworkMeta(meta);
			        
			        Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable() {
			        	public void run() {
			        		f.detonate();
			        		
			        		// The search box reaches 5 blocks along each axis; only the shooter is
			        		// skipped, and nextInt(8) deals 0 to 7 damage to each entity.
			        		for(Entity e : f.getNearbyEntities(5, 5, 5)) {
			        			if(e instanceof LivingEntity) {
			        				if(e instanceof Player) {
			        					if(e == whoFired) continue;
			        				}
			        				((LivingEntity) e).damage(r.nextInt(8));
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
		        meta.addEffect(FireworkEffect.builder().with(Type.BALL_LARGE).withColor(Color.RED).withFade(Color.BLACK).build());
		        f.setFireworkMeta(meta);
		        
		        Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable() {
		        	public void run() {
		        		f.detonate();
		        	}
		        }, 1);
		        
				// Only on landing: an explosion of power 3 with setFire true, then lightning at
				// the same location, both centred on the egg before it is removed.
				egg.getWorld().createExplosion(egg.getLocation(), 3, true);
				egg.getWorld().strikeLightning(egg.getLocation());
				
				egg.remove();
				
				cancel();
			}
		}.runTaskTimer(GunManager.wg, 1, 1);
	}

}
