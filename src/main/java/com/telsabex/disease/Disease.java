/*
 * Bukkit plugin that keeps an illness state per player name and advances it on a timer. onEnable
 * reads the bands and timing from config.yml, builds the DiseaseEffects and UseVials helpers,
 * registers itself for join and splash events and schedules check. Joining seeds the player's
 * entries in all four maps, a splash goes to UseVials with the immunity map, and playerInfect sets
 * a condition directly. Each check raises an ill player's temperature and sickness by one and
 * passes both, with the bands, to that condition's DiseaseEffects method.
 */
package com.telsabex.disease;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Disease extends JavaPlugin implements Listener {

	// Player name to condition, "none" when well
	HashMap<String, String> disease = new HashMap<String, String>();
	/**
	 * Counters that start at 0 on join and gain 1 per check while ill; playerInfect does not reset
	 * them, so a new condition starts from the levels already reached.
	 */
	HashMap<String, Integer> temperature = new HashMap<String, Integer>();
	HashMap<String, Integer> sickness = new HashMap<String, Integer>();
	// Keyed name + condition + "Immunity"
	LinkedHashMap<String, Integer> immunity = new LinkedHashMap<String, Integer>();

	DiseaseEffects dt;
	UseVials useVials;

	boolean debug, dropItemOnCough;
	int timeCheck, warm, hot, fever, unwell, queasy, sick;

	@Override
	public void onEnable() {
		// Writes the bundled config.yml into the data folder only when none is there, so an edited
		// file is kept and read.
		saveDefaultConfig();
		FileConfiguration config = getConfig();
		debug = config.getBoolean("debug");
		dropItemOnCough = config.getBoolean("dropItemOnCough");
		// Used as both the first delay and the period of the check task, in server ticks.
		timeCheck = config.getInt("timeCheck");
		warm = config.getInt("warm");
		hot = config.getInt("hot");
		fever = config.getInt("fever");
		unwell = config.getInt("unwell");
		queasy = config.getInt("queasy");
		sick = config.getInt("sick");

		// Both helpers are built before events are registered and the task is scheduled, since
		// onSplash and check use them.
		dt = new DiseaseEffects(this);
		useVials = new UseVials();
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				check();
			}
		}, timeCheck, timeCheck);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		String name = event.getPlayer().getName();
		// putIfAbsent keeps a rejoining player's condition and levels, as nothing in this class
		// removes entries.
		disease.putIfAbsent(name, "none");
		temperature.putIfAbsent(name, 0);
		sickness.putIfAbsent(name, 0);
		// UseVials unboxes these, so each player needs all five
		for(String vial : new String[] {"Plague", "YellowFever", "Pox", "WhoopingCough", "Rabies"}) {
			immunity.putIfAbsent(name+vial+"Immunity", 0);
		}
	}

	@EventHandler
	public void onSplash(PotionSplashEvent event) {
		useVials.VialSplash(event, dt, this, debug, immunity);
	}

	public void playerInfect(Player p, String name) {
		// Any string is stored; one with no case in check's switch gives no symptoms, yet the
		// player counts as ill, so both levels keep rising.
		disease.put(p.getName(), name);
	}

	// Each ill player gets warmer and sicker, then their condition's symptoms
	void check() {
		for(Player p : getServer().getOnlinePlayers()) {
			String name = p.getName();
			String condition = disease.get(name);
			if(condition==null||condition.equals("none")) {
				continue;
			}
			// merge adds 1, or stores 1 if the key is missing; e.g. with timeCheck 100, 1000 ticks
			// after infection from 0 give 10.
			int temp = temperature.merge(name, 1, Integer::sum);
			int sickValue = sickness.merge(name, 1, Integer::sum);
			switch(condition) {
			case "YellowFever": dt.yellowFever(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "Rabies": dt.Rabies(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "SwampFever": dt.swampFever(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			// Only this case receives dropItemOnCough.
			case "WhoopingCough": dt.whoopingCough(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck, dropItemOnCough); break;
			case "Pneumonia": dt.Pneumonia(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "Plague": dt.plague(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "Pox": dt.pox(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "Cholera": dt.cholera(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "FleshWound": dt.openWound(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "ArrowWound": dt.arrowWound(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "BrokenLeg": dt.brokenLeg(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "MildHeatStroke": dt.mildHeatStroke(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "HeatStroke": dt.heatStroke(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "MildHypothermia": dt.mildHypothermia(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			case "Hypothermia": dt.hypothermia(p, temp, sickValue, warm, hot, fever, unwell, queasy, sick, timeCheck); break;
			// Choking takes only the player, so its effect does not depend on the levels.
			case "Choking": dt.choking(p); break;
			}
		}
	}
}
