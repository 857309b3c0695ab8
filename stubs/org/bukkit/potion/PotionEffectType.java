// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: the potion effects that the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
	/**
	 * Only two of Bukkit's many effect types.
	 */
	JUMP, SPEED
}
