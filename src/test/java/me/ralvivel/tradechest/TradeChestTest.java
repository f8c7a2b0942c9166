/*
 * Runs the plug-in inside the Console harness on a temporary folder and checks what players are
 * told and how money and items move. Every test starts with a chest at 1 64 1 holding five of item
 * 278, and a joined alice with 5000 and four of item 264. Helpers play console lines, read a
 * player's messages and turn both inventories into one string for before/after comparison.
 */
package me.ralvivel.tradechest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import console.Console;

/** Each test plays console lines against the plug-in as the server stand-in starts it. */
public class TradeChestTest {
	/**
	 * A fresh root per test, so saved plug-in data never carries from one test to the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Console console;

	@Before
	public void start() throws Exception {
		console = new Console(folder.getRoot(), true);
		run("chest 1 64 1", "fill 1 64 1 278 5", "join alice", "pay alice 5000", "give alice 264 4");
	}

	String run(String... lines) throws Exception {
		String printed = null;
		for (String line : lines) {
			printed = console.run(line);
		}
		return printed;
	}

	List<String> told(String player) {
		return console.players.get(player).messages;
	}

	String last(String player) {
		return told(player).get(told(player).size() - 1);
	}

	/** alice's balance and inventory, then the chest's inventory. */
	String state() throws Exception {
		// Compared as one string, so any change to the money or to either inventory breaks
		// equality.
		return run("show alice") + " / " + run("show 1 64 1");
	}

	void select() throws Exception {
		run("alice /tchest", "alice click 1 64 1", "alice /tsel", "alice click 1 64 1");
	}

	@Test
	public void enableWithoutEconomyDisablesThePlugin() throws Exception {
		List<String> logged = new ArrayList<>();
		// The plug-in's logger is named after its data folder, plugins/TradeChest, so this handler
		// sees its messages.
		Logger log = Logger.getLogger("TradeChest");
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		log.addHandler(handler);
		try {
			// A new folder and no Economy service, though Vault itself is enabled.
			assertFalse(new Console(folder.newFolder(), false).plugin.isEnabled());
			assertTrue(logged.contains("[SEVERE] TradeChest was disabled due to no Vault dependency found!"));
		} finally {
			log.removeHandler(handler);
		}
	}

	@Test
	public void registersOnlyAClickedChest() throws Exception {
		run("alice /tchest", "alice click 1 64 1");
		assertEquals("Chest registered!", last("alice"));
		run("alice /tchest", "alice click 3 64 1");
		// Counted after the click at 3 64 1, which Console never made a chest, so the assertion
		// shows that /tsel and its click there add no message.
		int said = told("alice").size();
		run("alice /tsel", "alice click 3 64 1");
		assertEquals(said, told("alice").size());
	}

	@Test
	public void selectsARegisteredChest() throws Exception {
		select();
		assertTrue(told("alice").contains("Selected chest!"));
		console.players.put("carol", new Player("carol", false)); // online before the plug-in started
		// carol reached the plug-in with no join event, yet still gets the plain no-selection
		// refusal.
		run("carol /tbuy dpick");
		assertEquals("You don't have any TradeChests selected!", last("carol"));
		run("carol /tsel", "carol click 1 64 1");
		assertTrue(told("carol").contains("Selected chest!"));
	}

	@Test
	public void buysFromTheSelectedChest() throws Exception {
		select();
		run("alice /tbuy dpick 2");
		assertEquals("Transaction complete.", last("alice"));
		// Two at 1000 each: 5000 - 2000 = 3000; the chest's 278 falls from 5 to 3 and alice gains
		// 2.
		assertEquals("alice: 3000.0 {264=4, 278=2} / {278=3}", state());
		// 2176 = 34 × 64 fills alice's 34 free slots (36 less one each for 264 and 278), so this
		// purchase moves neither money nor items.
		run("fill 1 64 1 263 1", "give alice 1 2176", "alice /tbuy coal");
		assertEquals("alice: 3000.0 {1=2176, 264=4, 278=2} / {263=1, 278=3}", state());
	}

	@Test
	public void refusedPurchasesMoveNothing() throws Exception {
		String before = state();
		run("alice /tbuy dpick");
		assertEquals("You don't have any TradeChests selected!", last("alice"));
		assertEquals(before, state());
		select();
		// Six at 1000 each exceed the 5000 balance, the second asks for what the chest lacks, and
		// zero is rejected; none may change the state.
		String[][] refusals = {
				{ "alice /tbuy dpick 6", "You don't have enough money to perform this operation." },
				{ "alice /tbuy diamond 2", "Insufficient inventory." },
				{ "alice /tbuy dpick 0", "Quantity must be a positive number." } };
		for (String[] refusal : refusals) {
			run(refusal[0]);
			assertEquals(refusal[1], last("alice"));
			assertEquals(before, state());
		}
	}

	@Test
	public void sellsIntoTheSelectedChest() throws Exception {
		select();
		run("alice /tsell diamond 3");
		assertEquals("Transaction complete.", last("alice"));
		// Three sold for 690, so 230 each: alice's 264 falls from 4 to 1 and the chest gains 3.
		assertEquals("alice: 5690.0 {264=1} / {264=3, 278=5}", state());
		run("alice /tsell diamond 2");
		assertEquals("Insufficient inventory.", last("alice"));
		assertEquals("alice: 5690.0 {264=1} / {264=3, 278=5}", state());
		run("give alice 17 1", "give alice 328 1", "give alice 337 1");
		for (String otherName : new String[] { "wood", "pcart", "clay" }) {
			run("alice /tsell " + otherName);
			assertEquals("Insufficient inventory.", last("alice"));
		}
		// 1600 of item 1 takes 25 slots, which with one each for 264 and 278 fills all 27, so this
		// sale leaves alice's 17 and the money untouched.
		run("fill 1 64 1 1 1600", "alice /tsell log");
		assertEquals("alice: 5690.0 {17=1, 264=1, 328=1, 337=1} / {1=1600, 264=3, 278=5}", state());
	}

	@Test
	public void onlyAccessMovesItemsInARegisteredChest() throws Exception {
		run("alice /tchest", "alice click 1 64 1", "chest 2 64 1", "fill 2 64 1 264 1", "join bob op");
		assertEquals("cancelled", run("alice take 1 64 1 278"));
		assertEquals("You don't have permission to move items with a TradeChest open.", last("alice"));
		assertEquals("not cancelled", run("alice take 2 64 1 264"));
		assertEquals("not cancelled", run("bob take 1 64 1 278"));
		// alice's take from the unregistered chest gave her its one 264; bob, an op, emptied the
		// registered chest; alice's cancelled take moved nothing.
		assertEquals("alice: 5000.0 {264=5} / {}", state());
		// The holder here is neither a chest nor a player, and the click by alice, who lacks the
		// permission, still goes through.
		InventoryClickEvent inMinecart = new InventoryClickEvent(console.players.get("alice"), new Inventory(InventoryType.CHEST, new InventoryHolder() {
		}));
		console.server.getPluginManager().callEvent(inMinecart);
		assertFalse(inMinecart.isCancelled());
	}

	@Test
	public void registeredChestsOutliveARestart() throws Exception {
		run("alice /tchest", "alice click 1 64 1");
		console.stop();
		console = new Console(folder.getRoot(), true);
		run("join alice", "alice /tsel", "alice click 1 64 1");
		assertTrue(told("alice").contains("Selected chest!"));
		console.stop();
		File saved = new File(folder.getRoot(), "plugins/TradeChest/chests.yml");
		Files.writeString(saved.toPath(), "chests: {chest1: {x: 1");
		console = new Console(folder.getRoot(), true);
		run("join alice", "alice /tchest", "chest 2 64 1", "alice click 2 64 1");
		console.stop();
		// After the file was cut to unfinished YAML, loading it, registering another chest and
		// stopping leave it exactly as written.
		assertEquals("chests: {chest1: {x: 1", Files.readString(saved.toPath()));
	}
}
