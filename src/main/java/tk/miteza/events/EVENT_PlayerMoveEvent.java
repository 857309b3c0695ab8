/*
 * Reapplies the effect of a player's saved boots type on every movement event. The saved type
 * comes from the plugin config at players.<uuid>.boots or from MySQLBoots, chosen by
 * config.method. This is the same lookup the join listener uses. Because movement events fire
 * constantly, the effect is refreshed for as long as a saved entry exists. An unrecognised method
 * value simply does nothing here, with no console error.
 */
package tk.miteza.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import tk.miteza.customboots.BootsType;
import tk.miteza.customboots.boots;
import tk.miteza.customboots.main;
import tk.miteza.mysql.MySQLBoots;

public class EVENT_PlayerMoveEvent implements Listener{
	
	private main plugin;
	public EVENT_PlayerMoveEvent(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
  
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(plugin.getConfig().getString("config.method").equals("config")) {
			// With no saved entry, movement leaves the player's effects alone.
			if(plugin.getConfig().getString("players."+p.getUniqueId()+".boots") != null) {
				if(plugin.getConfig().getString("players."+p.getUniqueId()+".boots").equals(BootsType.JUMP.toString())) {
					boots.setEffect(BootsType.JUMP, p);
				}
				else if(plugin.getConfig().getString("players."+p.getUniqueId()+".boots").equals(BootsType.SPEED.toString())) {
					boots.setEffect(BootsType.SPEED, p);
				}
				else if(plugin.getConfig().getString("players."+p.getUniqueId()+".boots").equals(BootsType.FIRE.toString())) {
					boots.setEffect(BootsType.FIRE, p);
				}
				else if(plugin.getConfig().getString("players."+p.getUniqueId()+".boots").equals(BootsType.WATER.toString())) {
					boots.setEffect(BootsType.WATER, p);
				}
				else if(plugin.getConfig().getString("players."+p.getUniqueId()+".boots").equals(BootsType.HEART.toString())) {
					boots.setEffect(BootsType.HEART, p);
				}
			}
		}
		else if(plugin.getConfig().getString("config.method").equals("mysql")){
			// In mysql mode every movement event runs isBootsExists and then up to five getBoots
			// calls, one per branch tried.
			if(MySQLBoots.isBootsExists(p.getUniqueId())) {
				if(MySQLBoots.getBoots(p.getUniqueId()).equals(BootsType.JUMP.toString())) {
					boots.setEffect(BootsType.JUMP, p);
				}
				else if(MySQLBoots.getBoots(p.getUniqueId()).equals(BootsType.SPEED.toString())) {
					boots.setEffect(BootsType.SPEED, p);
				}
				else if(MySQLBoots.getBoots(p.getUniqueId()).equals(BootsType.FIRE.toString())) {
					boots.setEffect(BootsType.FIRE, p);
				}
				else if(MySQLBoots.getBoots(p.getUniqueId()).equals(BootsType.WATER.toString())) {
					boots.setEffect(BootsType.WATER, p);
				}
				else if(MySQLBoots.getBoots(p.getUniqueId()).equals(BootsType.HEART.toString())) {
					boots.setEffect(BootsType.HEART, p);
				}
			}
		}
	}
}
