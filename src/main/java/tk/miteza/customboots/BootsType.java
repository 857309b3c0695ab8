/*
 * Enumerates the boot kinds, each pairing an item material, a color-coded display name and a
 * leather dye color. The constant's own name, through toString, is what gets stored as a player's
 * choice.
 */
package tk.miteza.customboots;

import org.bukkit.Color;
import org.bukkit.Material;

public enum BootsType {
	
	/**
	 * Color.fromRGB takes red, green and blue components, each from 0 to 255.
	 */
	TEAMPLATE(Material.LEATHER_BOOTS, "TEMPLATE", Color.WHITE), JUMP(Material.LEATHER_BOOTS, "§2JumpBoots", Color.WHITE), SPEED(Material.LEATHER_BOOTS, "§2SpeedBoots", Color.fromRGB(12, 225, 244)), FIRE(Material.LEATHER_BOOTS, "§2FireBoots", Color.fromRGB(255, 0, 0)), WATER(Material.LEATHER_BOOTS, "§2WaterBoots", Color.fromRGB(0, 64, 255)), HEART(Material.LEATHER_BOOTS, "§2HeartBoots", Color.fromRGB(255, 0, 255)), HEALTH(Material.LEATHER_BOOTS, "§2HealthBoots", Color.PURPLE);
	
	Material material;
	String name;
	Color color;
	
	private BootsType(Material material, String name, Color color) {
		this.material = material;
		this.name = name;
		this.color = color;
	}
	public Material getMaterial() {
		return material;
	}
	public String getName() {
		return name;
	}
	public Color getColor() {
		return color;
	}
}
