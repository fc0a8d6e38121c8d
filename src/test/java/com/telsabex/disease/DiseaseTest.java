/*
 * JUnit tests that run the plugin inside the stub server. Each test first calls load, which sets
 * the server and plugin fields the other helpers use, then joins players, infects them or splashes
 * named potions on them, and advances time with server.tick. The checks look at the plugin's maps,
 * the players' effects, health and messages, and items dropped in the world. Where a vial or a
 * spreading illness reaches a crowd, tests assert only that some but not all are affected and that
 * messages match exactly those who were.
 */
package com.telsabex.disease;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DiseaseTest {
	/**
	 * The prefix the plugin's messages start with: green "[Disease]", then white and a space, so
	 * the expected strings carry the colour codes.
	 */
	static final String TAG = ChatColor.GREEN + "[Disease]" + ChatColor.WHITE + " ";
	/**
	 * The condition names the five vials give, in the order onJoin seeds their immunity keys; the
	 * vial test pairs them by index with the display names.
	 */
	static final String[] VIALS = {"Plague", "YellowFever", "Pox", "WhoopingCough", "Rabies"};

	/**
	 * A fresh empty folder per test, so a load without edits finds no config and the plugin writes
	 * the bundled one.
	 */
	@TempDir
	File plugins;
	Server server;
	Disease plugin;

	// Loads the plugin as the server does; each pair of edits replaces a line of the bundled config.yml
	void load(String... edits) throws IOException {
		server = new Server(plugins);
		if (edits.length > 0) {
			String config = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), StandardCharsets.UTF_8);
			for (int i = 0; i < edits.length; i += 2) {
				// Each edit replaces every exact match, and one that matches nothing leaves the
				// file unchanged without failing, so the old text must match a line of the bundled
				// file exactly.
				config = config.replace(edits[i], edits[i + 1]);
			}
			// Files.write does not create the parent folder, so plugins/Disease is made first.
			new File(plugins, "Disease").mkdirs();
			Files.write(new File(plugins, "Disease/config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		plugin = (Disease) server.loadPlugin();
	}

	/**
	 * Joins count players named prefix0, prefix1 and so on, all at (x, 64, 0); e.g. join("near",
	 * 10, -3) puts near0 to near9 three blocks from a player at x 0.
	 */
	List<Player> join(String prefix, int count, double x) {
		List<Player> players = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			players.add(server.join(prefix + i, x, 64, 0));
		}
		return players;
	}

	// Each player ill with the condition, at this temperature and sickness
	void ill(Collection<Player> players, String condition, int level) {
		for (Player p : players) {
			plugin.playerInfect(p, condition);
			// Sets both levels straight into the plugin's maps, overriding the zeros onJoin put
			// there.
			plugin.temperature.put(p.getName(), level);
			plugin.sickness.put(p.getName(), level);
		}
	}

	void splash(String name, Collection<? extends LivingEntity> on) {
		ItemStack potion = new ItemStack(Material.SPLASH_POTION, 1);
		ItemMeta meta = potion.getItemMeta();
		meta.setDisplayName(name);
		potion.setItemMeta(meta);
		// The potion breaks at the first entity's place, so on must not be empty.
		ThrownPotion thrown = new ThrownPotion(potion, on.iterator().next().getLocation());
		// Sent through the plugin manager, so it reaches Disease.onSplash like a real splash.
		server.getPluginManager().callEvent(new PotionSplashEvent(thrown, new ArrayList<LivingEntity>(on)));
	}

	long count(Collection<Player> players, String condition) {
		// Every player here joined through server.join, so each has an entry and get does not
		// return null.
		return players.stream().filter(p -> plugin.disease.get(p.getName()).equals(condition)).count();
	}

	@Test
	void startWritesTheBundledConfigAndJoinsPlayersWell() throws IOException {
		load();
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")),
				Files.readAllBytes(new File(plugins, "Disease/config.yml").toPath()));
		server.join("alice", 0, 64, 0);
		assertEquals("none", plugin.disease.get("alice"));
		assertEquals(0, (int) plugin.temperature.get("alice"));
		assertEquals(0, (int) plugin.sickness.get("alice"));
		for (String vial : VIALS) {
			assertEquals(0, (int) plugin.immunity.get("alice" + vial + "Immunity"));
		}
	}

	@Test
	void anEditedConfigIsKeptAndReadAndTimesTheCheck() throws IOException {
		load("timeCheck: 100", "timeCheck: 7");
		Player alice = server.join("alice", 0, 64, 0);
		plugin.playerInfect(alice, "BrokenLeg");
		// With timeCheck 7 the first check runs on the seventh tick; each tick runs down a
		// player's effects before the scheduler runs, so the slowness just applied still shows its
		// full duration of 7.
		server.tick(6);
		assertNull(alice.getPotionEffect(SLOW));
		server.tick(1);
		assertEquals(7, alice.getPotionEffect(SLOW).getDuration());
		assertEquals(2, alice.getPotionEffect(SLOW).getAmplifier());
	}

	@Test
	void greenVialsGiveTheirDiseaseAndDebugLogsEachStep() throws IOException {
		load("debug: false", "debug: true");
		List<String> log = new ArrayList<>();
		// Collects the Bukkit logger's messages, which UseVials writes once debug is on.
		Bukkit.getLogger().addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		});
		String[] vials = {"Plague Vial", "Yellow Fever Vial", "Pox Vial", "Whooping Cough Vial", "Rabies Vial"};
		for (int i = 0; i < vials.length; i++) {
			// Forty players per vial, named after the condition, e.g. Plague0 to Plague39; only
			// the listed players are in the splash.
			List<Player> splashed = join(VIALS[i], 40, 0);
			splash(ChatColor.GREEN + vials[i], splashed);
			long caught = count(splashed, VIALS[i]);
			assertTrue(caught > 0 && caught < 40, vials[i] + " caught by " + caught);
			assertEquals(40 - caught, count(splashed, "none"));
			for (Player p : splashed) {
				// The spatter message goes to exactly the players who caught the disease.
				assertEquals(!plugin.disease.get(p.getName()).equals("none"),
						p.getMessages().contains(TAG + "The vial breaks near you spattering you with infected blood"));
			}
		}
		assertTrue(log.contains("vial used " + ChatColor.GREEN + "Plague Vial"));
		assertTrue(log.contains("Plague0 splashed"));
		assertTrue(log.contains("infection"));
	}

	@Test
	void vialsLeaveAloneOtherIllnessesEntitiesAndUnmatchedNamesButReplaceFleshWound() throws IOException {
		load();
		List<Player> ill = join("ill", 30, 0);
		List<Player> wounded = join("wounded", 30, 0);
		ill(ill, "Cholera", 0);
		ill(wounded, "FleshWound", 0);
		List<LivingEntity> all = new ArrayList<LivingEntity>(ill);
		all.addAll(wounded);
		// A living entity that is no player, so the splash handler must cope with entities other
		// than players.
		all.add(new LivingEntity("zombie", ill.get(0).getLocation()));
		// A potion with no display name and one without the green code must change nobody.
		splash(null, all);
		splash("Plague Vial", all);
		assertEquals(30, count(wounded, "FleshWound"));
		// Only the green-coded name infects: Cholera players keep their illness, while FleshWound
		// is replaced on some.
		splash(ChatColor.GREEN + "Plague Vial", all);
		assertEquals(30, count(ill, "Cholera"));
		assertTrue(count(wounded, "Plague") > 0);
	}

	@Test
	void checksRaiseTheIllAndAdvancePlagueThroughTheBands() throws IOException {
		load();
		Player alice = server.join("alice", 0, 64, 0);
		Player well = server.join("well", 100, 64, 0);
		plugin.playerInfect(alice, "Plague");
		// At the bundled timeCheck of 100, 1000 ticks give ten checks, so both levels are 10;
		// exactly 10 gives no effect yet, and the next check, at 11, brings weakness.
		server.tick(1000);
		assertEquals(10, (int) plugin.temperature.get("alice"));
		assertEquals(10, (int) plugin.sickness.get("alice"));
		assertNull(alice.getPotionEffect(WEAKNESS));
		server.tick(100);
		assertEquals(1, alice.getPotionEffect(SATURATION).getAmplifier());
		assertEquals(1, alice.getPotionEffect(WEAKNESS).getAmplifier());
		server.tick(1000);
		assertEquals(2, alice.getPotionEffect(HUNGER).getAmplifier());
		assertEquals(20, alice.getHealth());
		// By 31 blindness is added and one point of health is lost, 20 to 19.
		server.tick(1000);
		assertEquals(3, alice.getPotionEffect(BLINDNESS).getAmplifier());
		assertEquals(3, alice.getPotionEffect(HUNGER).getAmplifier());
		assertEquals(19, alice.getHealth());
		// The player who was never infected is passed over by every check.
		assertEquals(0, (int) plugin.temperature.get("well"));
		assertEquals(0, (int) plugin.sickness.get("well"));
		assertNull(well.getPotionEffect(WEAKNESS));
	}

	@Test
	void aValueExactlyAtAThresholdIsInNoBand() throws IOException {
		load();
		Player alice = server.join("alice", 0, 64, 0);
		for (int level = 10; level <= 30; level += 10) {
			// Bands at 10, 20 and 30 for both temperature and sickness; values of exactly 10, 20
			// and 30 give no effect or damage, so each band starts above its threshold.
			plugin.dt.yellowFever(alice, level, level, 10, 20, 30, 10, 20, 30, 100);
			plugin.dt.openWound(alice, level, level, 10, 20, 30, 10, 20, 30, 100);
		}
		assertTrue(alice.getActivePotionEffects().isEmpty());
		assertEquals(20, alice.getHealth());
	}

	@Test
	void contractAndContagiousNames() throws IOException {
		load();
		assertFalse(plugin.dt.contract(0));
		// isContagious ignores case and is false for null.
		for (String name : new String[] {"YellowFever", "plague", "WHOOPINGCOUGH"}) {
			assertTrue(plugin.dt.isContagious(name), name);
		}
		for (String name : new String[] {"none", null, "Pox", "Pneumonia"}) {
			assertFalse(plugin.dt.isContagious(name), name);
		}
	}

	@Test
	void sneezesAreHeardWithin10AndPlagueSpreadsOnlyWithin5() throws IOException {
		load();
		Player patient = server.join("patient", 0, 64, 0);
		List<Player> near = join("near", 10, -3);
		Player far = server.join("far", 8, 64, 0);
		Player away = server.join("away", 30, 64, 0);
		Player lone = server.join("lone", 1000, 64, 0);
		// Starting at 40 puts both patients past every band; 10000 ticks then give 100 checks.
		ill(Arrays.asList(patient, lone), "Plague", 40);
		server.tick(10000);
		assertTrue(far.getMessages().contains("patient > *Aaachoooo*"));
		// The sneezer hears each sneeze once, however many are near, and alone too
		assertEquals(Collections.frequency(far.getMessages(), "patient > *Aaachoooo*"),
				Collections.frequency(patient.getMessages(), "patient > *Aaachoooo*"));
		assertTrue(lone.getMessages().contains("lone > *Aaachoooo*"));
		assertTrue(away.getMessages().isEmpty());
		// The player at 8 hears the sneezes but stays well, so spread reaches only the near
		// players at 3.
		assertEquals("none", plugin.disease.get("far"));
		assertTrue(count(near, "Plague") > 0);
		for (Player p : near) {
			assertEquals(plugin.disease.get(p.getName()).equals("Plague"),
					p.getMessages().contains(TAG + "being near someone infectious, makes you feel unwell.."));
		}
	}

	@Test
	void rabiesPastSickLashesOutWithin5AndHurtsTheChest() throws IOException {
		load();
		Player patient = server.join("patient", 0, 64, 0);
		List<Player> near = join("near", 10, -3);
		Player far = server.join("far", 8, 64, 0);
		ill(Collections.singleton(patient), "Rabies", 40);
		server.tick(20000);
		assertTrue(patient.getMessages().contains(TAG + "You feel a sharp pain in your chest"));
		assertEquals(20, far.getHealth());
		long hurt = 0;
		for (Player p : near) {
			long hits = p.getMessages().stream().filter(m -> m.equals(TAG + "The sick person lashes out with their hands and hits you")).count();
			// Each hit takes 2 from 20, floored at 0 by the stub's damage; e.g. 3 hits leave 14.
			assertEquals(Math.max(0, 20 - 2 * hits), p.getHealth(), 0);
			hurt += hits;
		}
		assertTrue(hurt > 0);
	}

	@Test
	void coughingDropsTheHeldItemButNeverAnEmptyHand() throws IOException {
		load();
		Player whooping = server.join("whooping", 0, 64, 0);
		Player pneumonia = server.join("pneumonia", 100, 64, 0);
		Player emptyHanded = server.join("emptyHanded", 200, 64, 0);
		whooping.setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1));
		pneumonia.setItemInHand(new ItemStack(Material.BREAD, 1));
		ill(Arrays.asList(whooping), "WhoopingCough", 40);
		ill(Arrays.asList(pneumonia, emptyHanded), "Pneumonia", 40);
		server.tick(6000);
		assertEquals(Material.AIR, whooping.getItemInHand().getType());
		assertEquals(Material.AIR, pneumonia.getItemInHand().getType());
		List<ItemStack> dropped = whooping.getWorld().getDroppedItems();
		// Both coughers dropped what they held and the empty-handed one nothing, so exactly two
		// items lie in the world.
		assertEquals(2, dropped.size());
		assertEquals(new HashSet<>(Arrays.asList(Material.DIAMOND_SWORD, Material.BREAD)),
				new HashSet<>(Arrays.asList(dropped.get(0).getType(), dropped.get(1).getType())));
	}

	@Test
	void dropItemOnCoughFalseKeepsTheItem() throws IOException {
		load("dropItemOnCough: true", "dropItemOnCough: false");
		Player whooping = server.join("whooping", 0, 64, 0);
		whooping.setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1));
		Player bystander = server.join("bystander", 2, 64, 0);
		ill(Arrays.asList(whooping), "WhoopingCough", 40);
		server.tick(6000);
		// With dropItemOnCough false the cough is still heard two blocks away, but the sword stays
		// in hand.
		assertTrue(bystander.getMessages().contains("whooping > *Cough Cough*"));
		assertEquals(Material.DIAMOND_SWORD, whooping.getItemInHand().getType());
		assertTrue(whooping.getWorld().getDroppedItems().isEmpty());
	}

	@Test
	void injuriesAndExposureApplyAtEachCheckAndFleshWoundsBleedBelowUnwell() throws IOException {
		load();
		String[] conditions = {"ArrowWound", "BrokenLeg", "MildHeatStroke", "HeatStroke", "MildHypothermia", "Hypothermia", "Choking"};
		List<Player> players = new ArrayList<>();
		for (int i = 0; i < conditions.length; i++) {
			players.add(server.join(conditions[i], i * 20, 64, 0));
			// Each condition on its own player, 20 blocks apart, at level 34.
			ill(Arrays.asList(players.get(i)), conditions[i], 34);
		}
		List<Player> wounded = join("wounded", 40, 500);
		ill(wounded, "FleshWound", 0);
		// One check, raising the levels to 35; Choking alone costs health, 20 to 18.
		server.tick(100);
		assertEquals(2, players.get(0).getPotionEffect(WEAKNESS).getAmplifier());
		assertEquals(1, players.get(0).getPotionEffect(CONFUSION).getAmplifier());
		assertEquals(2, players.get(1).getPotionEffect(SLOW).getAmplifier());
		assertEquals(1, players.get(2).getPotionEffect(SLOW).getAmplifier());
		assertEquals(50, players.get(2).getPotionEffect(CONFUSION).getDuration());
		assertEquals(2, players.get(3).getPotionEffect(CONFUSION).getAmplifier());
		assertEquals(50, players.get(4).getPotionEffect(BLINDNESS).getDuration());
		assertEquals(2, players.get(5).getPotionEffect(BLINDNESS).getAmplifier());
		assertEquals(18, players.get(6).getHealth());
		// Eight more checks bring the wounded to 9 in all; some have lost health and none has an
		// effect.
		server.tick(800);
		assertTrue(wounded.stream().anyMatch(p -> p.getHealth() < 20));
		assertTrue(wounded.stream().allMatch(p -> p.getActivePotionEffects().isEmpty()));
	}

	@Test
	void playerInfectGivesAConditionByNameAndOneWithNoHandlerDoesNothing() throws IOException {
		load();
		Player alice = server.join("alice", 0, 64, 0);
		Player bob = server.join("bob", 100, 64, 0);
		plugin.playerInfect(alice, "Choking");
		// Flu matches no case in check, so bob is stored as ill but suffers nothing.
		plugin.playerInfect(bob, "Flu");
		server.tick(100);
		assertEquals("Choking", plugin.disease.get("alice"));
		assertEquals(18, alice.getHealth());
		assertEquals(20, bob.getHealth());
	}
}
