// Stand-in for the server API: the server's shared log.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
	private Bukkit() {
	}

	public static Logger getLogger() {
		return Logger.getLogger("Server");
	}
}
