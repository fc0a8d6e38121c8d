/*
 * Reacts to a splash potion breaking. It reads the potion's display name and, for five named
 * disease vials, tries to infect each player the splash hits. Infection state is shared through
 * disease.disease, which maps a player name to a disease string. Per-disease immunity values come
 * from the immunity map, under the player name plus a suffix. dt.contract makes the final yes or
 * no.
 */
package com.telsabex.disease;

import java.util.LinkedHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PotionSplashEvent;

public class UseVials {
	
	/**
	 * Names other than the five vial names fall through every branch, so the splash leaves disease
	 * state untouched. The debug flag only adds log lines.
	 */
	void VialSplash(PotionSplashEvent event,DiseaseEffects dt,Disease disease,boolean debug,LinkedHashMap<String, Integer> immunity) {

		// The display name includes its colour codes, which is why each branch compares against
		// ChatColor.GREEN plus the vial name rather than plain text.
		String vialname = event.getPotion().getItem().getItemMeta().getDisplayName();
		if(debug)
		Bukkit.getLogger().info("vial used "+vialname);
		// A potion with no custom display name gives null here, and this empty branch stops it
		// before any equalsIgnoreCase call.
		if(vialname==null) {
		}else if(vialname.equalsIgnoreCase(ChatColor.GREEN+"Plague Vial")) {
			// Non-player entities in the splash are passed over by the empty if branch, so only
			// players can be infected.
			for(LivingEntity s : event.getAffectedEntities()){
				if (!(s instanceof Player)){
				}
				else {
					Player p = (Player) s;
					if(debug)
					Bukkit.getLogger().info(p.getName()+" splashed");
					// Only players whose stored disease is "none" or "FleshWound" (case ignored)
					// can catch the vial's disease. A player already carrying any other disease
					// keeps it.
					if(!disease.disease.get(p.getName()).equalsIgnoreCase("none")&&!disease.disease.get(p.getName()).equalsIgnoreCase("FleshWound")) {
						if(debug)
						Bukkit.getLogger().info("no infection");
					}
					else if(dt.contract(2+immunity.get(p.getName()+"PlagueImmunity"))) {
						// Overwriting the entry also replaces a "FleshWound" value with the new
						// disease. Example: with a stored PlagueImmunity of 3, dt.contract is
						// called with 5, and a true result stores "Plague".
						disease.disease.put(p.getName(),"Plague");
						p.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" The vial breaks near you spattering you with infected blood");
						if(debug)
						Bukkit.getLogger().info("infection");
					}
				}
			}
		}
		else if(vialname.equalsIgnoreCase(ChatColor.GREEN+"Yellow Fever Vial")) {
			for(LivingEntity s : event.getAffectedEntities()){
				if (!(s instanceof Player)){
				}
				else {
					Player p = (Player) s;
					if(debug)
					Bukkit.getLogger().info(p.getName()+" splashed");
					// This uses the same eligibility test as the Plague branch. The difference is
					// that here the debug log reports an existing infection.
					if(!disease.disease.get(p.getName()).equalsIgnoreCase("none")&&!disease.disease.get(p.getName()).equalsIgnoreCase("FleshWound")) {
						if(debug)
						Bukkit.getLogger().info("already infected");
					}
					else if(dt.contract(2+immunity.get(p.getName()+"YellowFeverImmunity"))) {
						// The stored disease strings have no spaces, unlike the vial names, so
						// "Yellow Fever Vial" maps to "YellowFever".
						disease.disease.put(p.getName(),"YellowFever");
						p.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" The vial breaks near you spattering you with infected blood");
						if(debug)
						Bukkit.getLogger().info("infection");
					}
					else {
						if(debug)
						Bukkit.getLogger().info("no infection");
					}
				}
			}
		}
		else if(vialname.equalsIgnoreCase(ChatColor.GREEN+"Pox Vial")) {
			for(LivingEntity s : event.getAffectedEntities()){
				if (!(s instanceof Player)){
				}
				else {
					Player p = (Player) s;
					if(debug)
					Bukkit.getLogger().info(p.getName()+" splashed");
					if(!disease.disease.get(p.getName()).equalsIgnoreCase("none")&&!disease.disease.get(p.getName()).equalsIgnoreCase("FleshWound")) {
						if(debug)
						Bukkit.getLogger().info("already infected");
					}
					else if(dt.contract(2+immunity.get(p.getName()+"PoxImmunity"))) {
						// The immunity key is the player name followed by "PoxImmunity", and the
						// value is added to the base of 2.
						disease.disease.put(p.getName(),"Pox");
						p.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" The vial breaks near you spattering you with infected blood");
						if(debug)
						Bukkit.getLogger().info("infection");
					}
					else {
						if(debug)
						Bukkit.getLogger().info("no infection");
					}
				}
			}
		}
		else if(vialname.equalsIgnoreCase(ChatColor.GREEN+"Whooping Cough Vial")) {
			for(LivingEntity s : event.getAffectedEntities()){
				if (!(s instanceof Player)){
				}
				else {
					Player p = (Player) s;
					if(debug)
					Bukkit.getLogger().info(p.getName()+" splashed");
					if(!disease.disease.get(p.getName()).equalsIgnoreCase("none")&&!disease.disease.get(p.getName()).equalsIgnoreCase("FleshWound")) {
						if(debug)
						Bukkit.getLogger().info("already infected");
					}
					else if(dt.contract(2+immunity.get(p.getName()+"WhoopingCoughImmunity"))) {
						// Likewise, "Whooping Cough Vial" maps to the stored string
						// "WhoopingCough" and the immunity key suffix "WhoopingCoughImmunity".
						disease.disease.put(p.getName(),"WhoopingCough");
						p.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" The vial breaks near you spattering you with infected blood");
						if(debug)
						Bukkit.getLogger().info("infection");
					}
					else {
						if(debug)
						Bukkit.getLogger().info("no infection");
					}
				}
			}
		}
		else if(vialname.equalsIgnoreCase(ChatColor.GREEN+"Rabies Vial")) {
			for(LivingEntity s : event.getAffectedEntities()){
				if (!(s instanceof Player)){
				}
				else {
					Player p = (Player) s;
					if(debug)
					Bukkit.getLogger().info(p.getName()+" splashed");
					if(!disease.disease.get(p.getName()).equalsIgnoreCase("none")&&!disease.disease.get(p.getName()).equalsIgnoreCase("FleshWound")) {
						if(debug)
						Bukkit.getLogger().info("already infected");
					}
					else if(dt.contract(2+immunity.get(p.getName()+"RabiesImmunity"))) {
						// The Rabies branch is the last one checked, so no later name comparisons
						// run after it.
						disease.disease.put(p.getName(),"Rabies");
						p.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" The vial breaks near you spattering you with infected blood");
						if(debug)
						Bukkit.getLogger().info("infection");
					}
					else {
						if(debug)
						Bukkit.getLogger().info("no infection");
					}
				}
			}
		}
	}

}
