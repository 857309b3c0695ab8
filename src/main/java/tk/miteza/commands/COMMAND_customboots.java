/*
 * Handles the admin command: with no arguments it prints the plugin name, version and authors plus
 * a usage line, and with the single argument reload, in any case, it restarts the plugin. Any
 * other argument list prints the usage line, and senders without the admin permission get no reply
 * at all.
 */
package tk.miteza.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

import tk.miteza.customboots.main;

public class COMMAND_customboots implements CommandExecutor{
	private main plugin;
	public COMMAND_customboots(main main) {
		plugin = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String defaultmsg = "§6/customboots reload - reloading the plugin";
		if(sender.hasPermission("customboots.admin")) {
			PluginDescriptionFile pdf = plugin.getDescription();
			if(args.length == 0) {
				sender.sendMessage("§6" + pdf.getName() + " v" + pdf.getVersion()+ " by " +pdf.getAuthors());
				sender.sendMessage(defaultmsg);
			}else if(args.length == 1) {
				if(args[0].equalsIgnoreCase("reload")) {
					plugin.reload();
					sender.sendMessage("§aCustomBoots reloaded");
				}else {
					sender.sendMessage(defaultmsg);
				}
			}else {
				sender.sendMessage(defaultmsg);
			}
		}
		return true;
	}
}
