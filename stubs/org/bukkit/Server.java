// Stand-in for the server API: one world, its players, the plugin manager and scheduler, and
// the loading of a plugin from plugin.yml.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File pluginsFolder;
	private final World world = new World("world");
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	// Creates plugin.yml's main class, gives it plugins/<name>/ and enables it
	public JavaPlugin loadPlugin() {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		String name = String.valueOf(description.get("name"));
		JavaPlugin plugin;
		try {
			plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot load " + name, e);
		}
		plugin.init(this, new File(pluginsFolder, name));
		plugin.onEnable();
		return plugin;
	}

	// A player joins, standing at x y z
	public Player join(String name, double x, double y, double z) {
		Player player = new Player(name, new Location(world, x, y, z));
		world.getEntities().add(player);
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	public Collection<Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	// Ticks pass: potion effects run down and due tasks run
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			for (Player player : players) {
				player.tick();
			}
			scheduler.tick();
		}
	}
}
