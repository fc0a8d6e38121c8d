// Stand-in for the server API: a player, with a held item, air and exhaustion.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity {
	private ItemStack itemInHand = new ItemStack(Material.AIR, 1);
	private int remainingAir = 300;

	public Player(String name, Location location) {
		super(name, location);
	}

	public String getDisplayName() {
		return getName();
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item == null ? new ItemStack(Material.AIR, 1) : item;
		System.out.println(getName() + " holds " + itemInHand);
	}

	/**
	 * Only prints; the value is not kept, unlike Bukkit, where it sets the player's exhaustion.
	 */
	public void setExhaustion(float exhaustion) {
		System.out.println(getName() + " exhaustion " + exhaustion);
	}

	public int getRemainingAir() {
		return remainingAir;
	}

	public void setRemainingAir(int ticks) {
		remainingAir = ticks;
		System.out.println(getName() + " air " + ticks);
	}
}
