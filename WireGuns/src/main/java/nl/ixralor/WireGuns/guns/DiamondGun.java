/*
 * Fires an egg from the shooter's eyes, then a task repeating every tick drives its effects. While
 * the egg flies and is valid, each tick leaves a red burst firework that goes off one tick later
 * and burns and hurts nearby living entities except the shooter. Once the egg is on the ground or
 * invalid, a large firework, a fire-setting explosion and lightning mark the spot, and the task
 * stops.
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
        // The egg spawns 1.1 blocks ahead of the eyes along the unit look vector.
        final Egg egg = (Egg) whoFired.getWorld().spawnEntity(whoFired.getEyeLocation().add(whoFired.getEyeLocation().getDirection().multiply(1.1)), EntityType.EGG);
        // One generator per shot, shared by the damage rolls of every trail firework.
        final Random r = new Random();
        // Gives a speed of 2.5 blocks per tick, the fastest of the three guns shown.
        egg.setVelocity(whoFired.getEyeLocation().getDirection().multiply(2.5));
        // Every tick: firework trail while the egg flies, explosion once it lands
        new BukkitRunnable() {
        	public void run() {
				if(!egg.isOnGround() && egg.isValid()){
					final Firework f = (Firework) whoFired.getWorld().spawnEntity(egg.getLocation(), EntityType.FIREWORK);
					FireworkMeta meta = f.getFireworkMeta();
				    meta.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.BURST).withColor(Color.RED).withFade(Color.BLACK).build());
				    f.setFireworkMeta(meta);
				    Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable(){
						public void run() {
							f.detonate();
					        // The box reaches 5 blocks from the firework on each axis; only the
					        // shooter is skipped, so other players are hit too.
					        for(Entity e : f.getNearbyEntities(5, 5, 5)){
					        	// nextInt(9) deals 0 to 8 damage, and 40 fire ticks burn for two
					        	// seconds.
					        	if(e instanceof LivingEntity){
					        		if(e instanceof Player)
					        			if(e == whoFired)
					        				continue;
				        			((LivingEntity)e).damage(r.nextInt(9));
				        			((LivingEntity)e).setFireTicks(40);
					        	}
					        }
						}
				    }, 1);
				}else{
					final Firework f = (Firework) whoFired.getWorld().spawnEntity(egg.getLocation(), EntityType.FIREWORK);
					FireworkMeta meta = f.getFireworkMeta();
				    meta.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).withColor(Color.RED).withFade(Color.BLACK).build());
				    f.setFireworkMeta(meta);
				    Bukkit.getScheduler().runTaskLater(GunManager.wg, new BukkitRunnable(){
						public void run() {
							f.detonate();
						}
				    }, 1);
					// Power 3 with fire enabled; the egg's location is used here before the egg is
					// removed below.
					egg.getWorld().createExplosion(egg.getLocation(), 3, true);
					egg.getWorld().strikeLightning(egg.getLocation());
					egg.remove();
					// Without this the else branch would run again every tick, repeating the
					// explosion and lightning.
					cancel();
				}
			}
        }.runTaskTimer(GunManager.wg, 1, 1);
	}

}
