// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: the materials that the plug-in uses.
package org.bukkit;

public enum Material {
	LEATHER_BOOTS, BARRIER, STAINED_GLASS_PANE
}
