/*
 * Builds and opens a 27-slot boots selection menu for a player who holds the use permission. Each
 * run creates a fresh inventory and stores it in the plugin's shared boots field, replacing
 * whatever menu that field held before. The menu has a glass-pane top and bottom row, five colored
 * leather boots alternating with panes in the middle row, and a barrier item in the bottom center.
 * Non-players get a plain refusal, and players without the permission get the configured message
 * behind the plugin prefix.
 */
package tk.miteza.commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

import tk.miteza.customboots.BootsType;
import tk.miteza.customboots.main;

public class COMMAND_boots implements CommandExecutor{
    private main plugin;
	public COMMAND_boots(main main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("customboots.use")) {
				
				// Three rows of nine give slot indices 0 to 26; the null owner means the inventory
				// belongs to no block or entity.
				plugin.boots = p.getServer().createInventory(null, 3*9, "§bBoots");
				
				//jump Boots
		        ItemStack Bjump = new ItemStack(BootsType.JUMP.getMaterial());
		        // The cast holds because JUMP's material is leather boots; a material without
		        // leather armor meta would throw ClassCastException here.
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
		        
		        //fire Boots rot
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
		        
		        //glass
		        ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (byte) 15);
		        ItemMeta glassmeta = glass.getItemMeta();
		        // The reset code as display name replaces the pane's default item name in its
		        // tooltip.
		        glassmeta.setDisplayName("§r");
		        glass.setItemMeta(glassmeta);
		        
		        // Slots 0 to 8 are the whole top row.
		        plugin.boots.setItem(0, glass);
		        plugin.boots.setItem(1, glass);
		        plugin.boots.setItem(2, glass);
		        plugin.boots.setItem(3, glass);
		        plugin.boots.setItem(4, glass);
		        plugin.boots.setItem(5, glass);
		        plugin.boots.setItem(6, glass);
		        plugin.boots.setItem(7, glass);
		        plugin.boots.setItem(8, glass);
		        
		        // The bottom row is 18 to 26; slot 22 is skipped so the barrier item can sit in
		        // the center.
		        plugin.boots.setItem(18, glass);
		        plugin.boots.setItem(19, glass);
		        plugin.boots.setItem(20, glass);
		        plugin.boots.setItem(21, glass);
		        plugin.boots.setItem(23, glass);
		        plugin.boots.setItem(24, glass);
		        plugin.boots.setItem(25, glass);
		        plugin.boots.setItem(26, glass);
		        
		        // In the middle row 9 to 17, the even slots get panes and the odd slots 9, 11, 13,
		        // 15 and 17 get the five boots below.
		        plugin.boots.setItem(10, glass);
		        plugin.boots.setItem(12, glass);
		        plugin.boots.setItem(14, glass);
		        plugin.boots.setItem(16, glass);
				
		        
		        plugin.boots.setItem(9, Bjump);
		        plugin.boots.setItem(11, Bspeed);
		        plugin.boots.setItem(13, Bfire);
		        plugin.boots.setItem(15, Bwater);
		        plugin.boots.setItem(17, Bheart);
		        plugin.boots.setItem(22, deact);
		        
		        p.openInventory(plugin.boots);
			}	else{
				p.sendMessage(plugin.prefix + plugin.getConfig().getString("messages.noPermission"));
			}
		}else {
			sender.sendMessage("only for player");
		}
		// Returns true in every branch, so Bukkit never prints the command's usage text.
		return true;
	}
}
