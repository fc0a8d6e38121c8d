// Stand-in for the server API: a world that holds entities and dropped items, and prints what
// is played in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<>();
	private final List<ItemStack> droppedItems = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<ItemStack> getDroppedItems() {
		return droppedItems;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("effect " + effect + " at " + location + " data " + data);
	}

	public void spawnParticle(Particle particle, Location location, int count) {
		spawnParticle(particle, location, count, 0, 0, 0, 0, null);
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ) {
		spawnParticle(particle, location, count, offsetX, offsetY, offsetZ, 0, null);
	}

	public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra, T data) {
		System.out.println("particles " + particle + " x" + count + " at " + location + " offset " + offsetX + " " + offsetY + " " + offsetZ
				+ " extra " + extra + (data == null ? "" : " " + data));
	}

	/**
	 * Only records and prints the stack; Bukkit's dropItem spawns an Item entity and returns it.
	 */
	public void dropItem(Location location, ItemStack item) {
		droppedItems.add(item);
		System.out.println("dropped " + item + " at " + location);
	}
}
