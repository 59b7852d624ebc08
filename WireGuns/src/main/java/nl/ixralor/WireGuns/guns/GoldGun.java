/*
 * Shoots an egg and runs a task every tick that follows it. While the egg is airborne and valid,
 * each tick spawns a yellow burst firework that detonates a tick later, then sets fire to and
 * damages living entities near it, sparing the shooter. When the egg lands or becomes invalid,
 * lightning strikes there with a large yellow firework, and the egg and task end.
 */
package nl.ixralor.WireGuns.guns;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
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
		return 3;
	}

	@Override
	public void onFire(final Player whoFired) {
        // Spawn point is 1.1 blocks in front of the eyes along the look direction.
        final Egg egg = (Egg) whoFired.getWorld().spawnEntity(whoFired.getEyeLocation().add(whoFired.getEyeLocation().getDirection().multiply(1.1)), EntityType.EGG);
        final Random r = new Random();
        // Speed of 2 blocks per tick, between the iron and diamond guns.
        egg.setVelocity(whoFired.getEyeLocation().getDirection().multiply(2));
        // Every tick: firework trail while the egg flies, lightning once it lands
        new BukkitRunnable() {
        	public void run() {
				// An egg that has hit something usually stops being valid, so either check sends
				// control to the landing branch.
				if(!egg.isOnGround() && egg.isValid()){
					final Firework f = (Firework) whoFired.getWorld().spawnEntity(egg.getLocation(), EntityType.FIREWORK);
					FireworkMeta meta = f.getFireworkMeta();
				    meta.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.BURST).withColor(Color.YELLOW).withFade(Color.WHITE).build());
				    f.setFireworkMeta(meta);
				    Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable(){
						public void run() {
							f.detonate();
					        // Reach is 4 blocks per axis around the firework; the nested checks
					        // skip only the shooter.
					        for(Entity e : f.getNearbyEntities(4, 4, 4)){
					        	// Each hit rolls 0 to 6 damage from nextInt(7) and burns for 30
					        	// ticks, a second and a half.
					        	if(e instanceof LivingEntity){
					        		if(e instanceof Player)
					        			if(e == whoFired)
					        				continue;
				        			((LivingEntity)e).damage(r.nextInt(7));
				        			((LivingEntity)e).setFireTicks(30);
					        	}
					        }
						}
				    }, 1);
				}else{
					Firework f = (Firework) whoFired.getWorld().spawnEntity(egg.getLocation(), EntityType.FIREWORK);
					FireworkMeta meta = f.getFireworkMeta();
				    meta.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).withColor(Color.YELLOW).withFade(Color.WHITE).build());
					// No explosion here, unlike the diamond gun; lightning alone hits the landing
					// spot.
					egg.getWorld().strikeLightning(egg.getLocation());
				    f.setFireworkMeta(meta);
				    Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable(){
						public void run() {
							f.detonate();
						}
				    }, 1);
					egg.remove();
					// Stops the timer so the landing effects happen once.
					cancel();
				}
			}
        }.runTaskTimer(GunManager.wg, 1, 1);
	}

}
