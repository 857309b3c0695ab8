// Stand-in for the Bukkit API of a Minecraft server, which no registry here serves: a player's own inventory, where he wears his boots.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	public PlayerInventory(String owner) {
		super(owner, 41);
	}

	public void setBoots(ItemStack boots) {
		setItem(36, boots);
		System.out.println("[" + getName() + "] wears " + (boots == null ? "no boots" : boots));
	}
}
