// Stand-in for the server's console: loads the plugin as the server does, then plays out what
// players do, a line of standard input at a time.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import com.telsabex.disease.Disease;

public class Console {
	public static void main(String[] args) throws IOException {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(new File("plugins"));
		Disease plugin = (Disease) server.loadPlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			line = line.trim();
			String[] words = line.split("\\s+");
			try {
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				} else if (words[0].equals("join") && words.length == 5) {
					server.join(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				} else if (words[0].equals("hold") && words.length == 3) {
					server.getPlayer(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2]), 1));
				} else if (words[0].equals("splash") && words.length >= 2) {
					splash(server, line.split("\\s+", 3));
				} else if (words[0].equals("infect") && words.length == 3) {
					plugin.playerInfect(server.getPlayer(words[1]), words[2]);
				} else if (words[0].equals("tick") && words.length == 2) {
					server.tick(Integer.parseInt(words[1]));
				} else {
					System.out.println("not understood: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("failed: " + line + ": " + e);
			}
		}
	}

	// A splash potion with the display name, if any, breaks on the named entities; a name that
	// no player has is a zombie at the first player's place
	private static void splash(Server server, String[] words) {
		Location at = server.getOnlinePlayers().iterator().next().getLocation();
		ItemStack potion = new ItemStack(Material.SPLASH_POTION, 1);
		if (words.length == 3) {
			ItemMeta meta = potion.getItemMeta();
			meta.setDisplayName(words[2].replaceAll("&([0-9a-fk-or])", "\u00a7$1"));
			potion.setItemMeta(meta);
		}
		List<LivingEntity> affected = new ArrayList<>();
		for (String name : words[1].split(",")) {
			Player player = server.getPlayer(name);
			affected.add(player != null ? player : new LivingEntity(name, at));
		}
		server.getPluginManager().callEvent(new PotionSplashEvent(new ThrownPotion(potion, at), affected));
	}
}
