// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: a potion effect.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public String toString() {
		return type + " for " + duration + " ticks, amplifier " + amplifier;
	}
}
