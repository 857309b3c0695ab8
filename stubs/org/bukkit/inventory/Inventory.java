// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: an inventory with its title and slots.
package org.bukkit.inventory;

public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public String toString() {
		StringBuilder text = new StringBuilder(name);
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append(" | ").append(slot).append(": ").append(items[slot]);
			}
		}
		return text.toString();
	}
}
