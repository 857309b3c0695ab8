// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: a world, which prints the effects played in it.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("[" + name + "] effect " + effect + " at " + location);
	}
}
