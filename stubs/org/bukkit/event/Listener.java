// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: a class with event handlers.
package org.bukkit.event;

public interface Listener {
}
