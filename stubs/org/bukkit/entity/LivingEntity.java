// Stand-in for the server API: an entity with health and potion effects.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private double health = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

	public LivingEntity(String name, Location location) {
		super(name, location);
	}

	public void damage(double amount) {
		health = Math.max(0, health - amount);
		System.out.println(getName() + " damaged " + amount + ", health " + health);
	}

	public double getHealth() {
		return health;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		System.out.println(getName() + " potion " + effect);
		return true;
	}

	public PotionEffect getPotionEffect(PotionEffectType type) {
		return effects.get(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	// Called by the server each tick: effects run down and end
	public void tick() {
		effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
		effects.values().removeIf(effect -> effect.getDuration() <= 0);
	}

	public Location getEyeLocation() {
		// Fixed 1.62 above the feet for every entity; Bukkit uses each entity's own eye height.
		return getLocation().add(0, 1.62, 0);
	}
}
