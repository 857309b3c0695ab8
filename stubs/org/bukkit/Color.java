// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: a colour of leather armour.
package org.bukkit;

public class Color {
	public static final Color WHITE = fromRGB(255, 255, 255);
	public static final Color PURPLE = fromRGB(128, 0, 128);
	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int red, int green, int blue) {
		// No check here; Bukkit throws for a part outside 0 to 255.
		return new Color(red << 16 | green << 8 | blue);
	}
}
