// Stand-in for the server API: a thrown potion and the item it was made from.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class ThrownPotion extends Entity {
	private final ItemStack item;

	public ThrownPotion(ItemStack item, Location location) {
		super("potion", location);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}
}
