// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: the console or a player, who prints what he receives.
package org.bukkit.command;

import java.util.Set;

public class CommandSender {
	private final String name;
	private final Set<String> permissions;

	// permissions: null for every permission, as the console has
	public CommandSender(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
