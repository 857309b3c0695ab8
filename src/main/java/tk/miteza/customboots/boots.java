/*
 * Equips, removes and displays the plugin's custom boots for a player and stores the choice. The
 * static methods reach the plugin through a static field that only the constructor sets, so an
 * instance must exist before any of them runs. Storage follows config.method: "config" writes
 * players.<uuid>.boots into the plugin config and saves it, "mysql" goes through MySQLBoots, and
 * any other value leaves storage untouched and logs three console errors. setEffect is independent
 * of storage and applies a short potion effect or plays a particle at the player's location.
 */
package tk.miteza.customboots;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import tk.miteza.mysql.MySQLBoots;

public class boots {
	
	/**
	 * Static so the static helpers can use the plugin; each constructor call overwrites it.
	 */
	private static main plugin;
	public boots(main main) {
		plugin = main;  
	}

	public static void setBoots(BootsType type, Player p) {
		
		
		//jump Boots
        ItemStack Bjump = new ItemStack(BootsType.JUMP.getMaterial());
        LeatherArmorMeta Bjumpmeta = (LeatherArmorMeta) Bjump.getItemMeta();
        Bjumpmeta.setDisplayName(BootsType.JUMP.getName());
        Bjumpmeta.setColor(BootsType.JUMP.getColor());
        Bjump.setItemMeta(Bjumpmeta);
        
        //speed Boots
        ItemStack Bspeed = new ItemStack(BootsType.SPEED.getMaterial());
        LeatherArmorMeta Bspeedmeta = (LeatherArmorMeta) Bspeed.getItemMeta();
        Bspeedmeta.setDisplayName(BootsType.SPEED.getName());
        Bspeedmeta.setColor(BootsType.SPEED.getColor());
        Bspeed.setItemMeta(Bspeedmeta);
        
        //fire Boots Rot
        ItemStack Bfire = new ItemStack(BootsType.FIRE.getMaterial());
        LeatherArmorMeta Bfiremeta = (LeatherArmorMeta) Bfire.getItemMeta();
        Bfiremeta.setDisplayName(BootsType.FIRE.getName());
        Bfiremeta.setColor(BootsType.FIRE.getColor());
        Bfire.setItemMeta(Bfiremeta);
        
        //water Boots blau
        ItemStack Bwater = new ItemStack(BootsType.WATER.getMaterial());
        LeatherArmorMeta Bwatermeta = (LeatherArmorMeta) Bwater.getItemMeta();
        Bwatermeta.setDisplayName(BootsType.WATER.getName());
        Bwatermeta.setColor(BootsType.WATER.getColor());
        Bwater.setItemMeta(Bwatermeta);
        
        //heart Boots pink
        ItemStack Bheart = new ItemStack(BootsType.HEART.getMaterial());
        LeatherArmorMeta Bheartmeta = (LeatherArmorMeta) Bheart.getItemMeta();
        Bheartmeta.setDisplayName(BootsType.HEART.getName());
        Bheartmeta.setColor(BootsType.HEART.getColor());
        Bheart.setItemMeta(Bheartmeta);
        
        //deactivate boots
        ItemStack deact = new ItemStack(Material.BARRIER);
        ItemMeta deactmeta = deact.getItemMeta();
        deactmeta.setDisplayName("§4deactivate boots");
        deact.setItemMeta(deactmeta);
        
        // config.method must be present: if the key is absent, getString returns null and equals
        // throws NullPointerException. initConfig adds "config" as its default.
        if(plugin.getConfig().getString("config.method").equals("config")) {
        	// Only JUMP, SPEED, FIRE, WATER and HEART match, and any other type equips and records
        	// nothing, though the config is still saved. For example, setBoots(FIRE, p) equips the
        	// red boots and sets players.<uuid>.boots to "FIRE".
        	if(type.equals(BootsType.JUMP)) {
				p.getInventory().setBoots(Bjump);
				plugin.getConfig().set("players."+p.getUniqueId()+".boots", BootsType.JUMP.toString());
			}else if(type.equals(BootsType.SPEED)) {
				p.getInventory().setBoots(Bspeed);
				plugin.getConfig().set("players."+p.getUniqueId()+".boots", BootsType.SPEED.toString());
			}else if(type.equals(BootsType.FIRE)) {
				p.getInventory().setBoots(Bfire);
				plugin.getConfig().set("players."+p.getUniqueId()+".boots", BootsType.FIRE.toString());
			}else if(type.equals(BootsType.WATER)) {
				p.getInventory().setBoots(Bwater);
				plugin.getConfig().set("players."+p.getUniqueId()+".boots", BootsType.WATER.toString());
			}else if(type.equals(BootsType.HEART)) {
				p.getInventory().setBoots(Bheart);
				plugin.getConfig().set("players."+p.getUniqueId()+".boots", BootsType.HEART.toString());
			}
        	// Writes the whole config file to disk after each selection.
        	plugin.saveConfig();
        }else if(plugin.getConfig().getString("config.method").equals("mysql")) {
			// Same type dispatch as the config branch, but the choice goes to the database
			// together with the player's current name.
			if(type.equals(BootsType.JUMP)) {
				p.getInventory().setBoots(Bjump);
				MySQLBoots.update(p.getUniqueId(), p.getName(), BootsType.JUMP.toString());
			}else if(type.equals(BootsType.SPEED)) {
				p.getInventory().setBoots(Bspeed);
				MySQLBoots.update(p.getUniqueId(), p.getName(), BootsType.SPEED.toString());
			}else if(type.equals(BootsType.FIRE)) {
				p.getInventory().setBoots(Bfire);
				MySQLBoots.update(p.getUniqueId(), p.getName(), BootsType.FIRE.toString());
			}else if(type.equals(BootsType.WATER)) {
				p.getInventory().setBoots(Bwater);
				MySQLBoots.update(p.getUniqueId(), p.getName(), BootsType.WATER.toString());
			}else if(type.equals(BootsType.HEART)) {
				p.getInventory().setBoots(Bheart);
				MySQLBoots.update(p.getUniqueId(), p.getName(), BootsType.HEART.toString());
			}
        }else {
        	// With an unknown method the player is not equipped; only a notice is sent and the bad
        	// value is logged.
        	p.sendMessage(plugin.prefix+"Please contact an administrator");
			plugin.sendConsoleMessage(ConsoleMessageType.ERROR,"invalid argument in config");
			plugin.sendConsoleMessage(ConsoleMessageType.ERROR,"config.method -> "+plugin.getConfig().getString("config.method"));
			plugin.sendConsoleMessage(ConsoleMessageType.ERROR,"supported arguments: config/mysql");
        }	
        
	}
	public static void removeBoots(Player p) {
		
		//deactivate boots
        p.getInventory().setBoots(null);
        if(plugin.getConfig().getString("config.method").equals("config")) {
        	// Setting the path to null removes the key from the config.
        	plugin.getConfig().set("players."+p.getUniqueId()+".boots", null);
			plugin.saveConfig();
        }else if(plugin.getConfig().getString("config.method").equals("mysql")) {
			MySQLBoots.removeBoots(p.getUniqueId(), p);
        }else {
        	p.sendMessage(plugin.prefix+"Please contact an administrator");
			plugin.sendConsoleMessage(ConsoleMessageType.ERROR,"invalid argument in config");
			plugin.sendConsoleMessage(ConsoleMessageType.ERROR,"config.method -> "+plugin.getConfig().getString("config.method"));
			plugin.sendConsoleMessage(ConsoleMessageType.ERROR,"supported arguments: config/mysql");
        }
        // Closes whatever inventory view the player has open, in every branch.
        p.closeInventory();
	}
	/**
	 * JUMP and SPEED add a 60-tick effect, which is three seconds at 20 ticks per second, at
	 * amplifier 1, which is level II. FIRE, WATER and HEART only play a particle effect at the
	 * player's location, and any other type does nothing.
	 */
	public static void setEffect(BootsType type, Player p) {
		if(type.equals(BootsType.JUMP)) {
    		PotionEffect jump = new PotionEffect(PotionEffectType.JUMP, 60, 1);
			p.addPotionEffect(jump);
    	}else if(type.equals(BootsType.SPEED)) {
    		PotionEffect speed = new PotionEffect(PotionEffectType.SPEED, 60, 1);
    		p.addPotionEffect(speed);
    	}else if(type.equals(BootsType.FIRE)) {
    		p.getWorld().playEffect(p.getLocation(), Effect.LAVA_POP, 0);
    	}else if(type.equals(BootsType.WATER)) {
    		p.getWorld().playEffect(p.getLocation(), Effect.WATERDRIP, 0);
    	}else if(type.equals(BootsType.HEART)) {
    		p.getWorld().playEffect(p.getLocation(), Effect.HEART, 0);
    	}
	}
}
