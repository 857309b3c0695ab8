// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: a player's quit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player player) {
		super(player);
	}
}
