/*
 * Applies the symptoms of each illness or injury to one player per call, as potion effects,
 * damage, sounds, particles and chat messages, and spreads some illnesses to players close by.
 * Each condition method takes the player's temperature and sickness scores, three ascending
 * thresholds for each (warm, hot, fever and unwell, queasy, sick) and a duration in ticks. It
 * picks at most one temperature band and, separately, at most one sickness band, so both blocks
 * can fire in the same call. Spreading and lashing out roll once per nearby player through
 * contract, and infections are handed to the Disease instance given at construction. Dice are
 * rolled fresh on each call, so how often symptoms strike depends on how often the caller invokes
 * these methods.
 */
package com.telsabex.disease;

import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no per-player state besides the shared Disease reference, so one instance can serve calls
 * for any player.
 */
public class DiseaseEffects {
    
    /**
     * The Disease instance given to the constructor; only radiusInfect uses it, to hand over a
     * bystander who has just been infected.
     */
    Disease diseaseClass;
    
    public DiseaseEffects(Disease plugin){
        this.diseaseClass = plugin;
    }
    
    //Function returning true or false based on the difficulty of catching a certain disease..
    boolean contract(int chance){
        
     // Returns true with odds of one in chance: nextInt(chance) yields 0 to chance-1 and only the
     // value 1 wins, so chance 20 succeeds 1 time in 20 and a larger chance means rarer success.
     // Zero is answered false here because nextInt(0) would throw IllegalArgumentException; a
     // negative chance still throws, and chance 1 can only roll 0, so it never succeeds.
     if(chance==0) return false;
        
            // A new Random is built on every call rather than kept in a field, so each roll stands
            // alone.
            Random random = new Random();
           
            int roll=random.nextInt(chance);
            
           if(roll==1) return true;
           else return false;
    }
    
    //Function that returns a random number from 0 up to (but not including) the number passed
    int randomChance(int chance){
       
        // Callers test randomChance(n)==1, which holds one time in n; n must be positive, since
        // Random.nextInt throws IllegalArgumentException for a zero or negative bound.
        Random random = new Random();
           
            return random.nextInt(chance);
        
    }

    boolean isContagious(String disease){
        // Answers true only for YellowFever, Plague and WhoopingCough, matched ignoring case;
        // null, "none" and any other name, including Pox, give false.
        boolean contagious;
       
        if(disease==null) contagious=false; 
        else if(disease.equals("none")) contagious=false;
        else if(disease.equalsIgnoreCase("YellowFever")) contagious=true;
        else if(disease.equalsIgnoreCase("Plague")) contagious=true;
        else if(disease.equalsIgnoreCase("WhoopingCough")) contagious=true;
        else contagious=false;
        
        return contagious;
    }
    
    //Function that infects nearby players with a set difficulty
    void radiusInfect(Player p, String diseaseInfect,int chance){
        
        // getNearbyEntities takes half-sizes, so this searches a box reaching 5 blocks each way
        // from the player, and Bukkit leaves the player itself out of the list.
        List<Entity> nearby = p.getNearbyEntities(5, 5, 5);
	 
        if(nearby==null) return;
        
        // Each player in range is rolled separately, so with chance 15 and three bystanders each
        // runs its own 1 in 15 risk and anywhere from none to all three may be infected in one
        // call; mobs and other non-player entities are skipped.
        for (Entity entity : nearby) {
            
           if (entity instanceof Player){              
              Player bystander=(Player) entity;
              if(contract(chance)){
                  // The warning is sent after the hand-over, so a bystander only sees it when
                  // their own roll succeeded.
                  diseaseClass.playerInfect(bystander, diseaseInfect);
                  entity.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" being near someone infectious, makes you feel unwell..");
                 
              }
              
           }
           
        }
    }
    
    //Function that simulates sound for nearby players, e.g. *coughs* or *achoos*
    void radiusSound(Player p,String message){
         // Twice the reach used for infection and damage, a box 10 blocks each way, so a sneeze
         // can be heard by players too far away to catch anything from it.
         List<Entity> nearby = p.getNearbyEntities(10, 10, 10);
        
        // Returning on a null list also skips the speaker's own echo below.
        if(nearby==null) return;
        
        // The one who makes the sound hears it once, alone or not.
        p.sendMessage(p.getDisplayName()+" > "+message); 
        // Every nearby player receives the line with no roll, built from the speaker's display
        // name, in the form "<display name> > *Achoo*".
        for (Entity entity : nearby) {
            
           if (entity instanceof Player){              
              
                  entity.sendMessage(p.getDisplayName()+" > "+message); 
                 
              
              
           }
           
        }
    }
    
    //Radius damage, if the person is sick and lashes out they can hurt players with the damange being same as a fist (2) 
    void radiusDamage(Player p,int chance){
        
        // Same 5 block box as radiusInfect, and each player in it is rolled with its own
        // one-in-chance odds.
        List<Entity> nearby = p.getNearbyEntities(5, 5, 5);
	 
        if(nearby==null) return;
        
        for (Entity entity : nearby) {
            
           if (entity instanceof Player){              
              Player bystander=(Player) entity;
              if(contract(chance)){
                  // damage(2) takes one heart, since Bukkit counts health in half hearts; each
                  // bystander hit also sends the attacker a separate message, so hitting three
                  // players gives the attacker three messages.
                  bystander.damage(2);
                  entity.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" The sick person lashes out with their hands and hits you");
                  p.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" You angrily lash out and injure surrounding people");
                 
              }
              
           }
           
        }
    }
    
    //A broken leg, adds slowness to the leg for X amount of ticks
    void brokenLeg(Player p,int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
       
        // Amplifier 2 is Slowness III, as potion amplifiers count from zero; only the player and
        // timeCheck are used, and the temperature and sickness values are ignored.
        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,2));
        // The sound plays in the world at the player's location, so nearby players hear it too, at
        // volume 4 and pitch 2.
        p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BIG_FALL, 4, 2);
    }
    
    
    //Mild heat stroke, low slow and confusion randomly for X amount of ticks. A very low chance to deal a half a heart of damange also
    void mildHeatStroke(Player p,int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
       
        // Slowness II lasts the full timeCheck while nausea (CONFUSION) lasts half of it, e.g. 200
        // ticks of slowness and 100 of nausea; integer division drops the remainder for odd
        // values.
        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck/2,1));
        
        // One call in 8 deals 1 damage, half a heart.
        if(randomChance(8)==1) p.damage(1);
        
    }
    
    //More threatening heat stroke, slow and confusion as well as a higher chance of taking a heart of damage. 
    void heatStroke(Player p,int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
       
        // Both effects run at level III for the whole timeCheck, so nausea here is stronger and
        // lasts twice as long as in mildHeatStroke.
        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,2));
        p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck,2));
        
        // One call in 5 takes a full heart (2 damage).
        if(randomChance(5)==1) p.damage(2);
        
    }
    
    //Mild hypothermia, slow and blindness for X amount of ticks, a low chance of taking half a heart of damange as well
    void mildHypothermia(Player p,int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
       
        // Mirrors mildHeatStroke with blindness in place of nausea: Blindness II for half of
        // timeCheck, rounded down.
        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck/2,1));
        
        if(randomChance(8)==1) p.damage(1);
        
    }
    
    //More threatening hypothermia, slow and blindness as well as a higher chance of taking a heart or one and a half hearts of damage. 
    void hypothermia(Player p,int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
       
        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,2));
        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck,2));
        
        // The damage is a fixed 3, one and a half hearts, dealt on one call in 5.
        if(randomChance(5)==1) p.damage(3);
        
    }
    
    //Choking function
int choking(Player p){
         
        
    int random;
    
        // Every call costs a heart and plays the sound and smoke at the eyes before the roll, so
        // these happen whatever code is returned.
        p.damage(2);
        p.getWorld().playSound(p.getLocation(), Sound.ENTITY_SLIME_JUMP_SMALL, 4, 2);
        p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 1);
        
        //A medium chance of achoking the person if left unchecked
        random=randomChance(10);
         if(random==1||random==3||random==8){
            p.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" You are choking, get someone or somthing to hit you on the back");
            return 1;
        }   
        //Low change of achoking if left unchecked
        else if(random==2){   
            return 2;
        }
        //High chance of achoking if left unchecked
    else {
        return 3;
        }
    
    }
    
    //Yellow fever, can be fatal if left unchecked, leads to symptoms, more infectious than other diseases
    void yellowFever(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
        //Temperature dependent effects
        if(playerTemp>warm&&playerTemp<hot){
            // The bands use strict comparisons, so with warm 30, hot 40 and fever 50 a temperature
            // of 35 lands here, 45 in the next band and 55 in the last, while exactly 30, 40 or
            // 50, or anything at or below warm, triggers no temperature effect. Amplifier 1 means
            // level II.
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 2);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.DRAGON_BREATH, 2);
            
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 2);
            // Only the hottest band deals direct damage, half a heart per call.
            p.damage(1);
        }
        
        //Player is now sickness sensitive
        if(playerSick>unwell&&playerSick<queasy){
            // The sickness bands are checked after and apart from the temperature bands, so one
            // call can add effects from both; a score equal to unwell, queasy or sick matches no
            // band here either.
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            
            // Only one call in 5 sneezes in this mild band, and each bystander then runs a 1 in 20
            // risk, so the chance of infecting a given bystander is 1 in 100 per call.
            if(randomChance(5)==1){
            p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
            radiusSound(p,"*Achoo*");
            radiusInfect(p,"YellowFever",20);
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
            // From the middle band on, the sneeze is not rolled: every call announces it and gives
            // each nearby player a 1 in 15 chance.
            radiusSound(p,"*Achoo*");
            radiusInfect(p,"YellowFever",15);
            
        }
        else if(playerSick>sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_SPLASH, 4, 2);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.DRAGON_BREATH, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.DRAGON_BREATH, 2);
            // The worst band spreads at 1 in 10 on every call but sends no sneeze message, only
            // the splash sound and particles.
            radiusInfect(p,"YellowFever",10);
            
        }
        
        
    }
    
        //Rabies, sensitive to temperature, can be deadly
        void Rabies(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
        //Rabies is effected by temperature
        if(playerTemp>warm&&playerTemp<hot){
            // Speed II lasts a quarter of timeCheck here, half in the next band and the full
            // timeCheck in the fever band, e.g. 50, 100 and 200 ticks when timeCheck is 200.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, timeCheck/4,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 2);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 1);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, timeCheck/2,1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 2);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 2);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 1);
            
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, timeCheck,1));
           
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 2);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 2);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.ZOMBIE_INFECT, 1);
            // As with the other conditions, temperature costs half a heart per call only above
            // fever.
            p.damage(1);
        }
        
        // Rabies never calls radiusInfect, so nothing spreads from it; its milder sickness bands
        // add nausea instead.
        if(playerSick>unwell&&playerSick<queasy){
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck/2,1));
            
            if(randomChance(5)==1){
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 165);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 1, 1);
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck/2,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_CREEPER_HURT, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 80);
        }
        else if(playerSick>sick){
            // The worst band gives Strength IV and Nausea III for the whole timeCheck, and each
            // player within 5 blocks faces a 1 in 10 chance of a 2 damage hit on every call.
            p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck,2));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_WOLF_GROWL, 4, 2);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.DRAGON_BREATH, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 80);
            radiusDamage(p,10);
            
            // One call in 10 also deals 12 damage to the carrier, six hearts, on top of the half
            // heart from the fever band when both apply.
            if(randomChance(10)==1){
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 165);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_BAT_HURT, 1, 1);
            p.damage(12);
            p.sendMessage(ChatColor.GREEN+"[Disease]"+ChatColor.WHITE+" You feel a sharp pain in your chest");
            }
            
        }
        }
        
        //Swamp Fever (Malaria), low mortality rate..
        void swampFever(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
        // Weakness rises from II to IV across the temperature bands, and this method never calls
        // radiusInfect or radiusSound, so the illness stays with the carrier.
        if(playerTemp>warm&&playerTemp<hot){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.damage(1);
        }
        
        // Saturation is given in all three sickness bands; the middle band adds Poison II and the
        // worst adds Wither II, both lasting timeCheck.
        if(playerSick>unwell&&playerSick<queasy){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            
            // The sounds and particles in each sickness band come only on one call in 5.
            if(randomChance(5)==1){
                p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_DROWNED_HURT, 1, 1);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 1, 1);
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, timeCheck,1));
            
            if(randomChance(5)==1){
                p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 1, 1);
            }
        }
        else if(playerSick>sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, timeCheck,1));
            
            if(randomChance(5)==1){
                p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_DROWNED_HURT, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 1, 1);
            }
            
        }
        }
        
        //Whooping Cough, is infectious and can be deadly if not treated
        void whoopingCough(Player p,int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck, boolean dropItemOnCough){
        // The mildest temperature band plays a breathing sound and adds no effect.
        if(playerTemp>warm&&playerTemp<hot){
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck,1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.damage(1);
        }
        
        //Player is now sickness sensitive
        if(playerSick>unwell&&playerSick<queasy){
            // The mild band coughs aloud on one call in 8 but never infects; spreading begins in
            // the middle band.
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_LLAMA_SPIT, 10, 1);
            if(randomChance(8)==1){
            radiusSound(p,"*Cough*");
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            // Half a heart is lost on every call in this band, before any roll.
            p.damage(1);
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_LLAMA_SPIT, 20, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, sick);
            // One call in 6 coughs and gives each nearby player a 1 in 20 risk.
            if(randomChance(6)==1){
            radiusSound(p,"*Cough*");
            radiusInfect(p,"WhoopingCough",20);
            }
            
        }
        else if(playerSick>sick){
            // The worst band costs a full heart every call and coughs on one call in 4, each
            // bystander then facing 1 in 15.
            p.damage(2);
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_LLAMA_SPIT, 50, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, sick);
            if(randomChance(4)==1){
            radiusSound(p,"*Cough Cough*");
            radiusInfect(p,"WhoopingCough",15);
            
                // The held item is dropped only when the caller passes dropItemOnCough as true,
                // and only during a cough in this band.
                if(dropItemOnCough==true){
        
            // An empty hand, which holds air, is left alone.
            if(!p.getItemInHand().getType().equals(Material.AIR)&&p.getItemInHand()!=null){
                try{
                    // The stack is dropped as an item entity at the player's feet and the hand is
                    // then set to air; an exception from either step is swallowed, so it does not
                    // escape this method.
                    p.getWorld().dropItem(p.getLocation(), p.getItemInHand());
                    p.setItemInHand(new ItemStack(Material.AIR, 1));
                }
                catch(Exception ex){
                }
            
            }
        }
                
            }
            
        }
        }
        
        //Pneumonia, very deadly
        void Pneumonia(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
        // Temperature slows both movement and mining (SLOW_DIGGING) here, with Slowness II in the
        // hot band and Slowness III above fever.
        if(playerTemp>warm&&playerTemp<hot){
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            p.damage(1);
        }
        
        //Player is now sickness sensitive
        if(playerSick>unwell&&playerSick<queasy){
            // setExhaustion overwrites the exhaustion level with 1, 2 or 3 by band instead of
            // adding to it, while breath is cut by 10, 20 or 50 air ticks on each call.
            p.setExhaustion(1);
            p.setRemainingAir(p.getRemainingAir()-10);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            // Pneumonia coughs aloud but never calls radiusInfect, so it does not spread.
            if(randomChance(8)==1){
            radiusSound(p,"*Cough*");
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            p.damage(1);
            p.setExhaustion(2);
            p.setRemainingAir(p.getRemainingAir()-20);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, sick);
            
            if(randomChance(6)==1){
            radiusSound(p,"*Cough*");
            }
            
        }
        else if(playerSick>sick){
            p.damage(2);
            p.setExhaustion(3);
            p.setRemainingAir(p.getRemainingAir()-50);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, sick);
            
            // Unlike whoopingCough there is no flag here: a cough in the worst band, one call in
            // 4, always drops a held item at the player's feet.
            if(randomChance(4)==1){
            radiusSound(p,"*Cough Cough*");
            
        
            if(!p.getItemInHand().getType().equals(Material.AIR)&&p.getItemInHand()!=null){
                try{
                    p.getWorld().dropItem(p.getLocation(), p.getItemInHand());
                    p.setItemInHand(new ItemStack(Material.AIR, 1));
                }
                catch(Exception ex){
                }
            
            }
            
            }
            
        }
        }
        
        //Plague, very deadly
        void plague(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
        // Plague adds saturation even in the mildest temperature band, and Blindness IV with
        // Slowness II above fever.
        if(playerTemp>warm&&playerTemp<hot){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.damage(1);
        }
        
        //Player is now sickness sensitive
        if(playerSick>unwell&&playerSick<queasy){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
            // The sneeze rolls grow more frequent by band, 1 in 8, 1 in 6 and 1 in 4, while each
            // bystander's infection odds rise from 1 in 20 to 1 in 15 and then 1 in 10.
            if(randomChance(8)==1){
            p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
            radiusSound(p,"*Achoo*");
            radiusInfect(p,"Plague",20);
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
            if(randomChance(6)==1){
                p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
                radiusSound(p,"*Achoo*");
                radiusInfect(p,"Plague",15);
            }
            
        }
        else if(playerSick>sick){
            // The worst band adds Hunger IV and Weakness III; its sneeze text is longer but
            // reaches the same 10 block box.
            p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
            if(randomChance(4)==1){
                p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
                radiusSound(p,"*Aaachoooo*");
                radiusInfect(p,"Plague",10);
            }
            
        }
        }
        
        /**
         * Spreads under the name Pox and follows the shared banding; the two lower temperature
         * bands only play a breathing sound.
         */
        void pox(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
        
            if(playerTemp>warm&&playerTemp<hot){
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck,3));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.damage(1);
        }
        
        //Player is now sickness sensitive
        if(playerSick>unwell&&playerSick<queasy){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_DROWNED_HURT, 1, 1);
            if(randomChance(8)==1){
            p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
            radiusSound(p,"*Achoo*");
            // Bystander odds grow by band, 1 in 20, then 1 in 10, then 1 in 5, the steepest of any
            // condition here.
            radiusInfect(p,"Pox",20);
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_DROWNED_HURT, 1, 1);
            if(randomChance(6)==1){
                p.getWorld().playEffect(p.getEyeLocation(), Effect.POTION_BREAK, 1);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
                radiusSound(p,"*Achoo*");
                radiusInfect(p,"Pox",10);
            }
            
        }
        else if(playerSick>sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_DROWNED_HURT, 1, 1);
            // In the worst band a successful roll spreads the pox without any radiusSound line, so
            // nearby players see only the infection warning.
            if(randomChance(4)==1){
                p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 152);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 1, 1);
            
                radiusInfect(p,"Pox",5);
            }
            
        }
        }
        
        
        
        /**
         * Cholera does not spread, as it calls neither radiusInfect nor radiusSound, and its
         * temperature bands match plague's.
         */
        void cholera(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
        if(playerTemp>warm&&playerTemp<hot){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.damage(1);
        }
        
        //Player is now sickness sensitive
        if(playerSick>unwell&&playerSick<queasy){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_DROWNED_HURT, 1, 1);
            if(randomChance(8)==1){
                // The SPIT particle is spawned 20 times at the eyes, spread by offsets of 0, 1 and
                // -1 on x, y and z.
                p.getWorld().spawnParticle(Particle.SPIT, p.getEyeLocation(), 20,0,1,-1);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 1, 1);
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_DROWNED_HURT, 1, 1);
            if(randomChance(6)==1){
                p.getWorld().spawnParticle(Particle.SPIT, p.getEyeLocation(), 20,0,1,-1);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 1, 1);
            }
            
        }
        else if(playerSick>sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, timeCheck,1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck,1));
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_DROWNED_HURT, 1, 1);
            // The worst band rolls 1 in 3, the most often of cholera's bands, and adds Nausea II
            // alongside Hunger II and Weakness III.
            if(randomChance(3)==1){
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 1, 1);
                p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 2);
            }
            
        }
        }
        
        
       //Open wound, requires healing, can deteriorate over time, and can be infected
        void openWound(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
            
        //Wound will deteriorate with heat
        if(playerTemp>warm&&playerTemp<hot){
            // The temperature bands match cholera's, except that the hot band plays no sound.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.damage(1);
        }
        
        // This first sickness case tests below unwell, not above it, so a wound bleeds even when
        // the player is not sick; a score exactly equal to unwell, queasy or sick still matches no
        // case.
        if(playerSick<unwell){
            
        // The REDSTONE particle needs DustOptions as its data; here it is red at size 1.
        Particle.DustOptions dustOptions = new Particle.DustOptions(
    Color.RED, 1); // Color and size

    // Dripping particles one block above the player's feet
    p.getWorld().spawnParticle(Particle.DRIP_LAVA, p.getLocation().add(0, 1, 0), 100);  
            
    // Spawns 50 red dust particles spread up to 1 block vertically around the feet, with an extra
    // (speed) value of 2.
    p.getWorld().spawnParticle(Particle.REDSTONE, p.getLocation(), 50, 0, 1, 0, 2, dustOptions);
            
            
            p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
            // One call in 8 costs a full heart, in this band and the next alike.
            if(randomChance(8)==1){
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
               p.damage(2);
            }
        }
        else if(playerSick>unwell&&playerSick<queasy){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
            
            p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
            if(randomChance(8)==1){
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
               p.damage(2);
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
            p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
            // Bleeding worsens with sickness: the roll for a full heart goes from 1 in 8 to 1 in 6
            // here and 1 in 3 in the worst band.
            if(randomChance(6)==1){
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
                p.damage(2);
            }
        }
        else if(playerSick>sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck,1));
            p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
            if(randomChance(3)==1){
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                // This one block-break effect is drawn at the eyes, the others at the feet.
                p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 152);
                p.damage(2);
            }
        }
        }
        
        
        
         //Wound from an arrow, needs healing, deteriorates from heat as well and can be infected
        void arrowWound(Player p, int playerTemp, int playerSick, int warm, int hot, int fever, int unwell, int queasy, int sick, int timeCheck){
            
        //Wound will deteriorate with heat
        if(playerTemp>warm&&playerTemp<hot){
            // Same temperature bands as openWound, except that the hot band also plays the
            // breathing sound.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
        } else if(playerTemp>hot&&playerTemp<fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
        } else if(playerTemp>fever){
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, timeCheck,3));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_HORSE_BREATHE, 1, 1);
            p.getWorld().playEffect(p.getEyeLocation(), Effect.SMOKE, 2);
            p.damage(1);
        }
        
        // As in openWound, scores below unwell still bleed, but without the dripping and dust
        // particles.
        if(playerSick<unwell){
            
            
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
            p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
            
            if(randomChance(8)==1){
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
               
               p.damage(2);
            }
        }
        else if(playerSick>unwell&&playerSick<queasy){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
            
            p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
            if(randomChance(8)==1){
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
               p.damage(2);
            }
        }
        else if(playerSick>queasy&&playerSick<sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, timeCheck,1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
            p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
            if(randomChance(6)==1){
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
                p.damage(2);
            }
        }
        else if(playerSick>sick){
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, timeCheck,2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, timeCheck,1));
            p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
            p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
            // The worst band risks a full heart on one call in 3, and the hurt sound plays twice
            // when the roll succeeds.
            if(randomChance(3)==1){
                p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, 1);
                p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, 152);
                p.getWorld().playEffect(p.getEyeLocation(), Effect.STEP_SOUND, 152);
                p.damage(2);
            }
        }
        }
        
}
