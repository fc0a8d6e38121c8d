// Stand-in for the server API: item materials.
package org.bukkit;

public enum Material {
	AIR, SPLASH_POTION, STONE, BREAD, DIAMOND_SWORD, TORCH
}
