/*
 * Applies disease and injury symptoms to one player at a time, and spreads infection to players
 * nearby. Each disease method takes the player's current temperature and sickness readings, the
 * threshold values that split them into bands, and a duration (timeCheck). It picks at most one
 * temperature band and one sickness band, then applies potion effects, particles, sounds, damage
 * and chat lines for each. YellowFever, Plague and WhoopingCough spread through radiusInfect,
 * which rolls contract for every player within 5 blocks and passes each hit to the Disease
 * plugin's playerInfect. Rabies harms nearby players through radiusDamage instead. The only shared
 * state is the Disease reference given to the constructor.
 */
package com.telsabex.disease;

import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Keeps no per-player state: every method gets the player, the readings and the thresholds as
 * arguments and acts on them at once.
 */
public class DiseaseTypes {

	/**
	 * Plugin instance set once by the constructor; only radiusInfect uses it, to hand a newly
	 * infected player to playerInfect.
	 */
	Disease diseaseClass;

	/**
	 * Must be given the running Disease plugin. A null here would not fail until radiusInfect
	 * reaches a nearby player who contracts.
	 */
	public DiseaseTypes(Disease plugin) {
		diseaseClass = plugin;
	}

	// Randomly decide if the various infections take hold
	boolean contract(int chance) {
		// A chance of zero never contracts
		if(chance == 0) return false;
		// Pick a number between 0 - chance
		Random random = new Random();
		// nextInt excludes its bound, so i lies in 0..chance-1 and only the value 1 wins. Chance
		// 10 gives odds of 1 in 10, so a larger chance means a rarer infection. Chance 1 always
		// draws 0 and never contracts, and a negative chance makes nextInt throw
		// IllegalArgumentException.
		int i = random.nextInt(chance);
		// If its exactly 1 then return true
		if (i==1) return true;
		// Otherwise return false
		return false;
	}

	/**
	 * Returns a uniform value from 0 to chance-1. Callers compare it with 1, so randomChance(5)==1
	 * fires about one time in five. A chance of zero or less throws IllegalArgumentException;
	 * every call in this class passes a constant of 3 or more.
	 */
	int randomChance(int chance) {
		// Pick a number between 0 - chance
		Random random = new Random();
		int i = random.nextInt(chance);
		return i;
	}

	/**
	 * Null counts as not contagious. "none" is matched case-sensitively, while the three
	 * contagious names ignore case, so "plague" and "PLAGUE" both return true. Any other string
	 * returns false.
	 */
	boolean isContagious(String disease) {
		if(disease == null) return false;
		boolean contagious = false;
		// Lets hardcode what is contagious and what isnt
		if(disease.equals("none")) contagious = false;
		else if (disease.equalsIgnoreCase("YellowFever")) contagious = true;
		else if (disease.equalsIgnoreCase("Plague")) contagious = true;
		else if (disease.equalsIgnoreCase("WhoopingCough")) contagious = true;
		// All else aint
		else contagious = false;
		return contagious;
	}

	/**
	 * Rolls each nearby player separately. With chance 20 and three players in range, each has
	 * odds of 1 in 20, and one call can infect any number of them. Only the infected player gets a
	 * chat notice; the source player gets none.
	 */
	void radiusInfect(Player p, String diseaseInfect, int chance) {
		// Perform a radius check
		List<Entity> nearby = p.getNearbyEntities(5, 5, 5);
		// getNearbyEntities takes half-widths, so the search box reaches 5 blocks out from the
		// player along each axis and does not include the player itself.
		if(nearby != null) {
			for(Entity entity : nearby) {
				// Check its a player
				if(entity instanceof Player) {
					// Non-player entities never roll. Nothing here checks the target's current
					// disease, so an already infected player can be passed to playerInfect again.
					if(contract(chance)) {
						diseaseClass.playerInfect((Player)entity, diseaseInfect);
						entity.sendMessage(ChatColor.GREEN + "[Disease]" + ChatColor.WHITE + " being near someone infectious, makes you feel unwell..");
					}
				}
			}
		}
	}

	/**
	 * Uses the same 5-block search as radiusInfect, but each winning roll deals 2 damage to that
	 * player. The sick player gets one chat line per player hit, so two hits in one call send two
	 * messages.
	 */
	void radiusDamage(Player p, int chance) {
		// We need to perform a radius check, all entities received on it
		List<Entity> nearby = p.getNearbyEntities(5, 5, 5);
		if(nearby != null) {
			for(Entity entity : nearby) {
				// Check its a player
				if(entity instanceof Player) {
					Player victim = (Player)entity;
					if(contract(chance)) {
						victim.damage(2);
						entity.sendMessage(ChatColor.GREEN + "[Disease]" + ChatColor.WHITE + " The sick person lashes out with their hands and hits you");
						p.sendMessage(ChatColor.GREEN + "[Disease]" + ChatColor.WHITE + " You angrily lash out and injure surrounding people");
					}
				}
			}
		}
	}

	// DISEASES !
	void brokenLeg(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// Ignores the readings and thresholds; timeCheck only sets the duration in ticks.
		// Amplifiers count from 0, so amplifier 2 is slowness level III.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 2));
		p.getWorld().playSound(p.getLocation(), Sound.FALL_SMALL, 4.0F, 2.0F);
	}

	void mildHeatStroke(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// Nausea lasts half of timeCheck by integer division, so 101 ticks gives 50. On a 1 in 8
		// roll the player also takes 1 damage.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
		p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck/2, 1));
		if(randomChance(8)==1) p.damage(1);
	}

	void heatStroke(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// The severe form raises both amplifiers to 2, gives nausea the full duration, and deals 2
		// damage on a 1 in 5 roll.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 2));
		p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck , 2));
		if(randomChance(5)==1) p.damage(2);
	}

	void mildHypothermia(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// Mirrors mildHeatStroke, with blindness in place of nausea.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck/2, 1));
		if(randomChance(8)==1) p.damage(1);
	}

	void hypothermia(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// Mirrors heatStroke with blindness, and its 1 in 5 roll deals 3 damage.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 2));
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck, 2));
		if(randomChance(5)==1) p.damage(3);
	}

	/**
	 * Always deals 2 damage and plays smoke and an eating sound, then returns a code from a roll
	 * of 0..9. A roll of 1, 3 or 8 (3 in 10) returns 1 with a chat warning. A roll of 2 (1 in 10)
	 * returns 2, and the other six values return 3. The caller decides what each code means.
	 */
	int choking(Player p) {
		p.damage(2);
		p.getWorld().playSound(p.getLocation(), Sound.EAT, 4.0F, 2.0F);
		p.getWorld().playEffect(p.getEyeLocation(), Effect.PARTICLE_SMOKE, 1);
		int random = randomChance(10);
		if(random==1 || random==3 || random==8) {
			p.sendMessage(ChatColor.GREEN + "[Disease]" + ChatColor.WHITE + " You are choking, get someone or somthing to hit you on the back");
			return 1;
		} else if (random==2) {
			return 2;
		}
		else return 3;
	}

	// Diseases
	void yellowFever(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// TEMPERTURE SYMPTOMES
		if(playerTemp > warm && playerTemp < hot) {
			// The temperature test runs apart from the sickness test below, so one call can apply
			// one temperature band and one sickness band. Both tests use strict comparisons. With
			// warm 10 and hot 20, a temperature of 15 lands here, while exactly 10 or 20 matches
			// no band and skips temperature symptoms.
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
		} else if (playerTemp > hot && playerTemp < fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
		} else if (playerTemp > fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			// Only the top temperature band deals damage, 1 point per call.
			p.damage(1);
		}
		// ILLNESS SYMPHOTMES
		if(playerSick > unwell && playerSick < queasy) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			// In the mildest sickness band, sneezing and spreading happen on a 1 in 5 roll. Each
			// sneeze then rolls contract(20) for each nearby player, so a given neighbour is
			// infected with odds of about 1 in 100 per call.
			if(randomChance(5)==1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
				p.getWorld().playSound(p.getLocation(), Sound.CAT_HISS, 1.0F, 1.0F);
				// Sent as the player's own chat line, so other players see the sneeze.
				p.chat("*Achoo*");
				radiusInfect(p, "YellowFever", 20);
			}

		} else if (playerSick > queasy && playerSick < sick) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playSound(p.getLocation(), Sound.CAT_HISS, 1.0F, 1.0F);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
			p.chat("*Achoo*");
			// From queasy upward, spreading is tried on every call, with no roll first:
			// contract(15) here and contract(10) above sick. Spread therefore grows as sickness
			// rises.
			radiusInfect(p, "YellowFever", 15);
		} else if (playerSick > sick) {
			// Above sick there is no sneeze line, yet infection is still tried on every call.
			p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, timeCheck, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 2));
			p.getWorld().playSound(p.getLocation(), Sound.ENDERMAN_IDLE, 4.0F, 2.0F);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 1);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 2);
			radiusInfect(p, "YellowFever", 10);
		}

	}

	/**
	 * Gives speed instead of weakness as temperature climbs, and the speed lasts longer at higher
	 * bands: a quarter, a half, then all of timeCheck. It never infects others; at the top
	 * sickness band it harms nearby players through radiusDamage instead.
	 */
	void Rabies(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// TEMPERTURE SYMPTOMES
		if(playerTemp > warm && playerTemp < hot) {
			// timeCheck/4 uses integer division, so a timeCheck below 4 gives a zero duration.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, timeCheck/4, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 1);
		} else if (playerTemp > hot && playerTemp < fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, timeCheck/2, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 1);
		} else if (playerTemp > fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 1);
			p.damage(1);
		}
		// ILLNESS SYMPHOTMES
		if(playerSick > unwell && playerSick < queasy) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck/2, 1));
			if(randomChance(5)==1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 165);
				p.getWorld().playSound(p.getLocation(), Sound.BURP, 1.0F, 1.0F);
			}
		} else if (playerSick > queasy && playerSick < sick) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck/2, 1));
			p.getWorld().playSound(p.getLocation(), Sound.CREEPER_HISS, 1.0F, 1.0F);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 80);
		} else if (playerSick > sick) {
			// Lashes out at nearby players
			p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, timeCheck, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck, 2));
			p.getWorld().playSound(p.getLocation(), Sound.WOLF_GROWL, 4.0F, 2.0F);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 1);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 80);
			// Runs on every call in this band, so each nearby player takes 2 damage with odds of 1
			// in 10 per call.
			radiusDamage(p, 10);
			// A further 1 in 10 roll deals 12 damage to the sick player itself.
			if(randomChance(10)==1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 165);
				p.getWorld().playSound(p.getLocation(), Sound.BAT_HURT, 1.0F, 1.0F);
				p.damage(12);
				p.sendMessage(ChatColor.GREEN + "[Disease]" + ChatColor.WHITE + " You feel a sharp pain in your chest");
			}
		}

	}

	/**
	 * Never spreads. All three sickness bands apply saturation; poison is added from queasy and
	 * wither above sick, with particles and a burp on a 1 in 5 roll.
	 */
	void swampFever(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// TEMPERTURE SYMPTOMES
		if(playerTemp > warm && playerTemp < hot) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 1);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 3);
		} else if (playerTemp > hot && playerTemp < fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 1);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 3);
		} else if (playerTemp > fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 1);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 3);
			p.damage(1);

		}
		if(playerSick > unwell && playerSick < queasy) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			if(randomChance(5)==1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 1);
				p.getWorld().playSound(p.getLocation(), Sound.BURP, 1.0F, 1.0F);
			}
		} else if (playerSick > queasy && playerSick < sick) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, timeCheck, 1));
			if(randomChance(5)==1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 1);
				p.getWorld().playSound(p.getLocation(), Sound.BURP, 1.0F, 1.0F);
			}
		} else if (playerSick > sick) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, timeCheck, 1));
			if(randomChance(5) ==1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 1);
				p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 2);
				p.getWorld().playSound(p.getLocation(), Sound.BURP, 1.0F, 1.0F);
			}
		}
	}

	/**
	 * The only disease method with a flag. When dropItemOnCough is true, the worst coughing fit
	 * throws the held item on the ground. The temperature bands give only particles at the low
	 * end, and nausea plus saturation higher up.
	 */
	void whoopingCough(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck, boolean dropItemOnCough) {
		// TEMPERTURE SYMPTOMES
		if(playerTemp > warm && playerTemp < hot) {
			p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_SWIRL, 2);
		} else if (playerTemp > hot && playerTemp < fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_SWIRL, 2);
		} else if (playerTemp > fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_SWIRL, 2);
			p.damage(1);
		}
		// ILLNESS SYMPHOTMES
		if(playerSick > unwell && playerSick < queasy) {
			// Cough (but never infectious)
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.LAVADRIP, 2);
			if(randomChance(8)==1) {
				p.chat("*Cough*");
			}
		} else if (playerSick > queasy && playerSick < sick) {
			// From queasy upward every call costs 1 damage, and 2 above sick, before any roll.
			p.damage(1);
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.LAVADRIP, 2);
			// The sick threshold itself is passed as the effect's data value.
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SMALL_SMOKE, sick);
			if(randomChance(6)==1) {
				p.chat("*Cough*");
				// Spreading starts only at queasy. A 1 in 6 cough then rolls contract(20) per
				// neighbour, about 1 in 120 per call. Above sick it is a 1 in 4 cough then
				// contract(15), about 1 in 60.
				radiusInfect(p, "WhoopingCough", 20);
			}

		} else if (playerSick > sick) {
			p.damage(2);
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 2));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.LAVADRIP, 2);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, sick);
			if(randomChance(4)==1) {
				p.chat("*Cough cough*");
				radiusInfect(p, "WhoopingCough", 15);
				if(dropItemOnCough) {
					// Cough the held item out onto the ground
					World world = p.getWorld();
					if(!(p.getItemInHand().getType().equals(Material.AIR)) && p.getItemInHand()!=null) {
						// dropItem spawns the held stack at the player's feet. The hand is then
						// set to a new stack built from type id 0 and amount 1, replacing the
						// stack that was dropped.
						world.dropItem(p.getLocation(), p.getItemInHand());
						p.setItemInHand(new ItemStack(0, 1));
					}
				}
			}
		}
	}

	/**
	 * Never calls radiusInfect, so it does not spread despite the coughing. Its sickness bands
	 * drain air and set exhaustion. In the worst band, a 1 in 4 cough drops the held item, with no
	 * flag to turn this off.
	 */
	void Pneumonia(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// TEMPERTURE SYMPTOMES
		if(playerTemp > warm && playerTemp < hot) {
			p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_SWIRL, 2);
		} else if (playerTemp > hot && playerTemp < fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_SWIRL, 2);
		} else if (playerTemp > fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_SWIRL, 2);
			p.damage(1);
		}
		// ILLNESS SYMPHOTMES
		if(playerSick > unwell && playerSick < queasy) {
			// Cough (but never infectious)
			p.setExhaustion(1.0F);
			// setExhaustion replaces the exhaustion value rather than adding to it. Air, counted
			// in ticks, drops by 10, 20 or 50 per call depending on the band.
			p.setRemainingAir(p.getRemainingAir() - 10);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SMALL_SMOKE, 2);
			if(randomChance(8)==1) {
				p.chat("*Cough*");
			}
		} else if (playerSick > queasy && playerSick < sick) {
			p.damage(1);
			p.setExhaustion(2.0F);
			p.setRemainingAir(p.getRemainingAir() - 20);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SMALL_SMOKE, sick);
			if(randomChance(6)==1) {
				p.chat("*Cough*");
			}
		} else if (playerSick > sick) {
			p.damage(2);
			p.setExhaustion(3.0F);
			p.setRemainingAir(p.getRemainingAir() - 50);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, sick);
			if(randomChance(4)==1) {
				p.chat("*Cough cough*");
				
				World world = p.getWorld();
				if(!(p.getItemInHand().getType().equals(Material.AIR)) && p.getItemInHand()!=null) {
					// Drops the held stack and replaces the hand, as in whoopingCough.
					world.dropItem(p.getLocation(), p.getItemInHand());
					p.setItemInHand(new ItemStack(0, 1));
				}
			}
		}
	}

	/**
	 * Spreads at every sickness band, but only on a sneeze roll: 1 in 8 with contract(20), 1 in 6
	 * with contract(15), then 1 in 4 with contract(10). That gives per-neighbour odds near 1 in
	 * 160, 1 in 90 and 1 in 40 per call.
	 */
	void plague(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {

		// TEMPERTURE SYMPTOMES
		if(playerTemp > warm && playerTemp < hot) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
		} else if (playerTemp > hot && playerTemp < fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
		} else if (playerTemp > fever) {
			// The top temperature band blinds at amplifier 3, which is level IV.
			p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.damage(1);
		}
		// ILLNESS SYMPHOTMES
		if(playerSick > unwell && playerSick < queasy) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 2);
			if(randomChance(8) == 1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
				p.getWorld().playSound(p.getLocation(), Sound.CAT_HISS, 1.0F, 1.0F);
				p.chat("*Achoo*");
				radiusInfect(p, "Plague", 20);
			}

		} else if (playerSick > queasy && playerSick < sick) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, timeCheck, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			// From this band on, some particles play at the feet (getLocation) rather than at the
			// eyes.
			p.getWorld().playEffect(p.getLocation(), Effect.SLIME, 2);
			if(randomChance(6) == 1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
				p.getWorld().playSound(p.getLocation(), Sound.CAT_HISS, 1.0F, 1.0F);
				p.chat("*Achoo*");
				radiusInfect(p, "Plague", 15);
			}

		} else if (playerSick > sick) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, timeCheck, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck , 2));
			p.getWorld().playEffect(p.getLocation(), Effect.SLIME, 3);
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 2);
			if(randomChance(4) == 1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
				p.getWorld().playSound(p.getLocation(), Sound.CAT_HISS, 1.0F, 1.0F);
				p.chat("*Aaachoo*");
				radiusInfect(p, "Plague", 10);
			}
		}

	}

	/**
	 * Uses the same temperature bands as plague but never spreads. The burp roll gets likelier as
	 * sickness rises: 1 in 8, 1 in 6, then 1 in 3.
	 */
	void cholera(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {
		// TEMPERTURE SYMPTOMES
		if(playerTemp > warm && playerTemp < hot) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
		} else if (playerTemp > hot && playerTemp < fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
		} else if (playerTemp > fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.damage(1);
		}
		// ILLNESS SYMPHOTMES
		if(playerSick > unwell && playerSick < queasy) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 2);
			if(randomChance(8)==1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 3);
				p.getWorld().playSound(p.getLocation(), Sound.BURP, 1.0F, 1.0F);
			}
		} else if (playerSick > queasy && playerSick < sick) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playEffect(p.getLocation(), Effect.SLIME, 2);
			if(randomChance(6)==1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 3);
				p.getWorld().playSound(p.getLocation(), Sound.BURP, 1.0F, 1.0F);
			}
		} else if (playerSick > sick) {
			// The top band adds hunger and nausea on top of weakness II.
			p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, timeCheck, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck, 1));
			p.getWorld().playEffect(p.getLocation(), Effect.SLIME, 3);
			p.getWorld().playEffect(p.getLocation(), Effect.SLIME, 2);
			if(randomChance(3)==1) {
				p.getWorld().playEffect(p.getEyeLocation(), Effect.SLIME, 3);
				p.getWorld().playSound(p.getLocation(), Sound.BURP, 1.0F, 1.0F);
			}
		}
	}

	/**
	 * Unlike the other diseases, this one acts even when sickness is below unwell. A sickness
	 * exactly equal to unwell, queasy or sick takes none of the four branches.
	 */
	void openWound(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck) {

		// TEMPERTURE SYMPTOMES
		if(playerTemp > warm && playerTemp < hot) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
		} else if (playerTemp > hot && playerTemp < fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
		} else if (playerTemp > fever) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.WATERDRIP, 2);
			p.damage(1);
		}
		// ILLNESS SYMPHOTMES
		if(playerSick < unwell) {
			// Every sickness branch plays block-break effects and deals 2 damage on a roll. Below
			// unwell and in the unwell band the odds are 1 in 8.
			p.getWorld().playEffect(p.getLocation(), Effect.LAVADRIP, 1);
			p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
			if(randomChance(8)==1) {
				p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
				p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
				p.damage(2);
			}
		} else if(playerSick > unwell && playerSick < queasy) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playEffect(p.getLocation(), Effect.LAVADRIP, 1);
			p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
			if(randomChance(8)==1) {
				p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
				p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
				p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
				p.damage(2);
			}
		} else if (playerSick > queasy && playerSick < sick) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck, 1));
			p.getWorld().playEffect(p.getEyeLocation(), Effect.LAVADRIP, 2);
			p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
			// In the queasy band the roll improves to 1 in 6, and slowness is added.
			if(randomChance(6)==1) {
				p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
				p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
				p.getWorld().playEffect(p.getEyeLocation(), Effect.LAVADRIP, 3);
				p.damage(2);
			}

		} else if (playerSick > sick) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck , 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck , 1));
			p.getWorld().playEffect(p.getLocation(), Effect.LAVADRIP, 3);
			p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
			// In the worst band the roll is 1 in 3, so bleeding damage comes about every third
			// call.
			if(randomChance(3)==1) {
				p.getWorld().playEffect(p.getLocation(), Effect.LAVADRIP, 3);
				p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
				p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 152);
				p.damage(2);
			}
		}
	}

}
