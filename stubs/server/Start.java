// Stand-in for a Minecraft server's start (no server can be had here): loads the plug-in from its plugin.yml,
// enables it, plays the console lines read from standard input (see README.md) and disables it at "stop".
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Routes each input line by its first word, looking other first words up as player names in a map:
 * "join" adds a Player and fires the join event, a slash word dispatches a command (from the
 * console sender for "console"), and "click", "move" and "quit" fire their events, with "quit"
 * removing the player.
 */
public class Start {
	private final Server server;
	private final JavaPlugin plugin;
	private final Map<String, Player> players = new HashMap<>();

	public Start(File folder) throws ReflectiveOperationException {
		server = new Server(folder);
		plugin = server.getPluginManager().loadPlugin();
		server.getPluginManager().enablePlugin(plugin);
	}

	public static void main(String[] args) throws Exception {
		Start start = new Start(new File(args.length > 0 ? args[0] : "."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				start.line(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		start.stop();
	}

	public void line(String line) {
		String[] words = line.trim().split(" +");
		Player player = players.get(words[0]);
		if (words[0].equals("join") && words.length > 1) {
			player = new Player(server, words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)));
			players.put(words[1], player);
			server.getPluginManager().callEvent(new PlayerJoinEvent(player));
		} else if (words.length > 1 && words[1].startsWith("/") && (player != null || words[0].equals("console"))) {
			server.dispatchCommand(player != null ? player : server.getConsoleSender(), line.substring(line.indexOf('/') + 1));
		} else if (player != null && words.length == 3 && words[1].equals("click") && player.getOpenInventory() != null) {
			InventoryClickEvent click = new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2]));
			server.getPluginManager().callEvent(click);
			player.sendMessage(click.isCancelled() ? "click cancelled" : "takes " + click.getCurrentItem());
		} else if (player != null && words.length == 2 && words[1].equals("move")) {
			server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		} else if (player != null && words.length == 2 && words[1].equals("quit")) {
			server.getPluginManager().callEvent(new PlayerQuitEvent(player));
			players.remove(words[0]);
		} else {
			System.out.println("not understood: " + line);
		}
	}

	public void stop() {
		server.getPluginManager().disablePlugin(plugin);
	}
}
