// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: the world effects that the plug-in plays.
package org.bukkit;

public enum Effect {
	LAVA_POP, WATERDRIP, HEART
}
