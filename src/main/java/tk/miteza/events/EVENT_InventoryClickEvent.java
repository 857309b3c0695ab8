/*
 * Handles clicks inside the boots menu, the inventory whose title matches "§bBoots" ignoring case.
 * Every click there is cancelled so nothing can be moved. A clicked item of the template material
 * is matched to a boots type by its display name. After a per-type permission check, the player
 * either receives those boots through boots.setBoots or gets the configured no-permission message.
 * Clicking a barrier item calls boots.removeBoots. The constructor registers the listener itself,
 * so creating an instance is enough to activate it.
 */
package tk.miteza.events;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import tk.miteza.customboots.BootsType;
import tk.miteza.customboots.boots;
import tk.miteza.customboots.main;

public class EVENT_InventoryClickEvent implements Listener{
	
	private main plugin;
	public EVENT_InventoryClickEvent(main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void bootsclick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Inventories with any other title fall through untouched.
		if(e.getInventory().getName().equalsIgnoreCase("§bBoots")) {
			// Cancelled before any item checks, so even clicks that match nothing cannot take or
			// move items.
			e.setCancelled(true);
			// A null current item means no item sits in the clicked slot, and then nothing further
			// happens.
			if(e.getCurrentItem() != null) {
				if(e.getCurrentItem().getType() == BootsType.TEAMPLATE.getMaterial()) {
					// Objects.equals lets an item without a display name pass through as a
					// non-match instead of failing the comparison.
					if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), BootsType.JUMP.getName())) {
						if(p.hasPermission("customboots.boots.jump")) {
							boots.setBoots(BootsType.JUMP, p);
						}
						else {p.sendMessage(plugin.prefix+plugin.getConfig().getString("messages.noPermission"));}
					}
					else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), BootsType.SPEED.getName())) {
						if(p.hasPermission("customboots.boots.speed")) {
							boots.setBoots(BootsType.SPEED, p);
						}
						else {p.sendMessage(plugin.prefix+plugin.getConfig().getString("messages.noPermission"));}
						
					}
					else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), BootsType.FIRE.getName())) {
						if(p.hasPermission("customboots.boots.fire")) {
							boots.setBoots(BootsType.FIRE, p);
						}
						else {p.sendMessage(plugin.prefix+plugin.getConfig().getString("messages.noPermission"));}
						
					}
					else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), BootsType.WATER.getName())) {
						if(p.hasPermission("customboots.boots.water")) {
							boots.setBoots(BootsType.WATER, p);
						}
						else {p.sendMessage(plugin.prefix+plugin.getConfig().getString("messages.noPermission"));}
						
					}
					else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), BootsType.HEART.getName())) {
						if(p.hasPermission("customboots.boots.heart")) {
							boots.setBoots(BootsType.HEART, p);
						}
						else {p.sendMessage(plugin.prefix+plugin.getConfig().getString("messages.noPermission"));}
						
					}
					// Runs for any template-material click, including a name that matches no type
					// or a failed permission check.
					p.closeInventory();
				}
				else if(e.getCurrentItem().getType() == Material.BARRIER) {
					// Unlike the template branch, this leaves the menu open.
					boots.removeBoots(p);
				}
			}
		}
	}
}
