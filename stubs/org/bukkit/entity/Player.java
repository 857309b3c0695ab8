// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: a player, with his UUID as on an offline-mode server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {
	private final Server server;
	private final UUID uuid;
	private final PlayerInventory inventory;
	/**
	 * The location is fixed here, so every effect plays at 0.5 64 0.5; Bukkit returns a copy of
	 * the current position.
	 */
	private final Location location = new Location(0.5, 64, 0.5);
	private Inventory openInventory;

	public Player(Server server, String name, Set<String> permissions) {
		super(name, permissions);
		this.server = server;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		inventory = new PlayerInventory(name);
	}

	public Server getServer() {
		return server;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		sendMessage("opens " + inventory);
	}

	public void closeInventory() {
		if (openInventory != null) {
			sendMessage("closes " + openInventory.getName());
		}
		openInventory = null;
	}

	/**
	 * This only prints and returns true; unlike Bukkit, the player keeps no effect.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		sendMessage("gets potion effect " + effect);
		return true;
	}

	public World getWorld() {
		return server.getWorld();
	}

	public Location getLocation() {
		return location;
	}
}
