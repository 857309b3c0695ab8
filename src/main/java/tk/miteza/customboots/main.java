/*
 * Acts as the plugin's entry point and wires everything up at enable. Commands, listeners and the
 * static helpers are registered first, then config defaults are written and the prefix is read,
 * then an update check runs, and under the mysql method a connection is opened and the customboots
 * table is created if missing. It also holds the shared menu inventory, chat prefix and update
 * flag that the command and helper classes use. reload disables and then re-enables the plugin, so
 * onDisable's disconnect and the whole onEnable sequence run again.
 */
package tk.miteza.customboots;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.commons.io.IOUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

import tk.miteza.commands.COMMAND_boots;
import tk.miteza.commands.COMMAND_customboots;
import tk.miteza.events.EVENT_InventoryClickEvent;
import tk.miteza.events.EVENT_PlayerJoinEvent;
import tk.miteza.events.EVENT_PlayerMoveEvent;
import tk.miteza.mysql.MySQL;

public class main extends JavaPlugin{

	public Inventory boots;
	public String prefix;
	
	public boolean updates;
	
	private InputStream input;
	public void onEnable() {
		registerCommands();
		registerEvents();
		registerClass();
		initConfig();
		checkUpdates();
		// Runs after initConfig, so config.method already has its default.
		if(getConfig().getString("config.method").equals("mysql")) {
			MySQL.connect();
			try {
				PreparedStatement ps = MySQL.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS customboots(UUID VARCHAR(255),name VARCHAR(255),boots VARCHAR(255))");
				ps.executeUpdate();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	private void checkUpdates() {
		sendConsoleMessage(ConsoleMessageType.INFO,"Checking for Updates");
		String iversion = null;
		try {
			// The whole remote text is read as the latest version string. An I/O failure logs an
			// error and leaves updates at its previous value, which is false on the first enable.
			this.input = new URL("http://updates.example/plugins/CustomBoots.txt").openStream();
			iversion = IOUtils.toString(this.input);
		} catch (IOException e) {
			sendConsoleMessage(ConsoleMessageType.ERROR,"Can't check for Updates");
			return;
		}
		String cversion = getDescription().getVersion();
		
		// The comparison is exact, so any difference from the plugin.yml version sets updates to
		// true, not just a higher version.
		if(iversion.equals(cversion)) {
			updates = false;
			sendConsoleMessage(ConsoleMessageType.SUCCESS,"No updates found :)");
		}else {
			updates = true;
			sendConsoleMessage(ConsoleMessageType.INFO,"Updates available!");
			sendConsoleMessage(ConsoleMessageType.INFO,"https://www.spigotmc.org/resources/customboots.36576/");
		}
	}
	public void sendConsoleMessage(ConsoleMessageType type, String msg) {
		// Each branch uses the prefix of the type it matched, so the output is the type's prefix
		// followed by msg.
		if(type.equals(ConsoleMessageType.SUCCESS)) {
			Bukkit.getConsoleSender().sendMessage(ConsoleMessageType.SUCCESS.getType()+msg);
		}else if(type.equals(ConsoleMessageType.INFO)){
			Bukkit.getConsoleSender().sendMessage(ConsoleMessageType.INFO.getType()+msg);
		}else if(type.equals(ConsoleMessageType.ERROR)){
			Bukkit.getConsoleSender().sendMessage(ConsoleMessageType.ERROR.getType()+msg);
		}
	}
	private void initConfig() {
		// copyDefaults(true) writes the defaults added below into the saved file for keys that are
		// missing, and leaves existing values as they are.
		getConfig().options().copyDefaults(true);
		getConfig().options().header("developed by Sam Example");
		getConfig().addDefault("config.prefix","&7[&cCustomBoots&7]&e ");
		getConfig().addDefault("config.onJoinBoots",false);
		getConfig().addDefault("config.method", "config");
		getConfig().addDefault("mysql.host", "");
		getConfig().addDefault("mysql.port", "");
		getConfig().addDefault("mysql.database", "");
		getConfig().addDefault("mysql.username", "");
		getConfig().addDefault("mysql.password", "");
		
		getConfig().addDefault("messages.noPermission","Not enough Permissions");
		
		saveConfig();
		// Converts the ampersand color codes in the configured prefix into section-sign codes; for
		// example, "&7[" becomes a gray "[".
		prefix = ChatColor.translateAlternateColorCodes('&',getConfig().getString("config.prefix"));
	}
	private void registerEvents() {
		new EVENT_PlayerMoveEvent(this);
		new EVENT_InventoryClickEvent(this);
		new EVENT_PlayerJoinEvent(this);
	}
	private void registerCommands() {
		getCommand("boots").setExecutor(new COMMAND_boots(this));
		getCommand("customboots").setExecutor(new COMMAND_customboots(this));
	}
	private void registerClass() {
		// These constructors hand the plugin to the helpers' static fields so that their static
		// methods can use it.
		new boots(this);
		new MySQL(this);
	}
	public void onDisable() {
		MySQL.disconnect();
	}

	public void reload() {
		// Disabling first runs onDisable, which closes the MySQL connection, and enabling then
		// rebuilds the commands, listeners, config, prefix and connection.
		Bukkit.getPluginManager().disablePlugin(this);
		Bukkit.getPluginManager().enablePlugin(this);
	}
}
