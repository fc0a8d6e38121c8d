// Stand-in for the server API: a loaded plugin.
package org.bukkit.plugin;

public interface Plugin {
}
