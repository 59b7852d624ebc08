/*
 * Launches an egg and tracks it with a task that runs every tick until it lands. During flight
 * each tick places a gray burst firework that detonates one tick later and burns and damages
 * living entities close to it, with the shooter exempt. On landing, or once the egg is invalid,
 * only a large gray firework goes off before the egg is removed and the task cancels, with no
 * explosion or lightning.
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

public class IronGun extends Gun {

	@Override
	public String name() {
		return ChatColor.GREEN + "Iron Gun";
	}

	@Override
	public ItemStack item() {
		ItemStack i = new ItemStack(Material.IRON_HOE);
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + "Iron Gun");
		i.setItemMeta(meta);
		return i;
	}

	@Override
	public int ID() {
		return 2;
	}

	@Override
	public void onFire(final Player whoFired) {
        // The egg appears 1.1 blocks along the look vector from the eyes.
        final Egg egg = (Egg) whoFired.getWorld().spawnEntity(whoFired.getEyeLocation().add(whoFired.getEyeLocation().getDirection().multiply(1.1)), EntityType.EGG);
        final Random r = new Random();
        // The slowest shot of the three, at 1.5 blocks per tick.
        egg.setVelocity(whoFired.getEyeLocation().getDirection().multiply(1.5));
        // Every tick: firework trail while the egg flies, a final burst once it lands
        new BukkitRunnable() {
        	public void run() {
				if(!egg.isOnGround() && egg.isValid()){
					final Firework f = (Firework) whoFired.getWorld().spawnEntity(egg.getLocation(), EntityType.FIREWORK);
					FireworkMeta meta = f.getFireworkMeta();
				    meta.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.BURST).withColor(Color.GRAY).withFade(Color.BLACK).build());
				    f.setFireworkMeta(meta);
				    Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable(){
						public void run() {
							f.detonate();
					        // Smallest area of the three: 3 blocks per axis, and every living
					        // entity but the shooter is hit.
					        for(Entity e : f.getNearbyEntities(3, 3, 3)){
					        	// nextInt(6) deals 0 to 5 damage; 20 fire ticks burn for one
					        	// second.
					        	if(e instanceof LivingEntity){
					        		if(e instanceof Player)
					        			if(e == whoFired)
					        				continue;
				        			((LivingEntity)e).damage(r.nextInt(6));
				        			((LivingEntity)e).setFireTicks(20);
					        	}
					        }
						}
				    }, 1);
				}else{
					Firework f = (Firework) whoFired.getWorld().spawnEntity(egg.getLocation(), EntityType.FIREWORK);
					FireworkMeta meta = f.getFireworkMeta();
				    meta.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).withColor(Color.GRAY).withFade(Color.BLACK).build());
				    f.setFireworkMeta(meta);
				    // As in flight, the firework detonates one tick after it is spawned.
				    Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable(){
						public void run() {
							f.detonate();
						}
				    }, 1);
					egg.remove();
					// Ends the per-tick task; without it, another landing firework would spawn
					// every tick.
					cancel();
				}
			}
        }.runTaskTimer(GunManager.wg, 1, 1);
	}

}
