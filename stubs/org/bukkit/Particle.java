// Stand-in for the server API: particles, and the dust options that REDSTONE takes.
package org.bukkit;

public enum Particle {
	SPIT, DRIP_LAVA, REDSTONE;

	public static class DustOptions {
		private final Color color;
		private final float size;

		public DustOptions(Color color, float size) {
			this.color = color;
			this.size = size;
		}

		@Override
		public String toString() {
			return "DustOptions(" + color + ", " + size + ")";
		}
	}
}
