// Stand-in for the server API: world effects.
package org.bukkit;

public enum Effect {
	STEP_SOUND, SMOKE, ZOMBIE_INFECT, POTION_BREAK, DRAGON_BREATH
}
