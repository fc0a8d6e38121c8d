// Stand-in for the server API: the potion effect types the plugin uses.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW, CONFUSION, BLINDNESS, WEAKNESS, SATURATION, HUNGER, SPEED, INCREASE_DAMAGE, POISON, WITHER, SLOW_DIGGING
}
