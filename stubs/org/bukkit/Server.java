// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: the server, with its folder, console, world and commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final File folder;
	private final CommandSender console = new CommandSender("console", null);
	private final PluginManager pluginManager = new PluginManager(this);
	private final World world = new World("world");
	public final Map<String, Command> commands = new HashMap<>();

	public Server(File folder) {
		this.folder = folder;
		// Each new server replaces the static one here, whereas Bukkit.setServer throws once a
		// server is set.
		Bukkit.server = this;
	}

	public File getFolder() {
		return folder;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld() {
		return world;
	}

	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
