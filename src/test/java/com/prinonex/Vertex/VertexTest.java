/*
 * Drives the Vertex plugin through ConsoleServer, which loads it from plugin.yml and runs typed
 * lines, and checks what it prints. Each test gets a fresh server. In it, Alex holds the Vertex
 * permissions the tests use and prefix &5 in world, while Steve holds none in nether.
 */
package com.prinonex.Vertex;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import server.ConsoleServer;

public class VertexTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleServer server;
	private Player alex;

	@Before
	public void start() throws Exception {
		server = new ConsoleServer();
		alex = server.join("Alex:world:&5:vertex.new,vertex.ranks,vertex.owners,vertex.regular,vertex.who,vertex.list,"
				+ "vertex.creative,vertex.survival,vertex.help,vertex.wwho");
		server.join("Steve:nether::");
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	/**
	 * Resets the buffer first, so the result holds only this line's output. For a player, that
	 * output ends with ConsoleServer's state line.
	 */
	private String run(String line) {
		out.reset();
		server.run(line);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void enableAndDisableLogNameAndVersion() throws Exception {
		// The handler is added after start's server has enabled, so it sees only this second
		// server's messages. flush empties StreamHandler's buffer.
		StreamHandler log = new StreamHandler(out, new SimpleFormatter());
		Logger.getLogger("Vertex").addHandler(log);
		new ConsoleServer().plugin.onDisable();
		log.flush();
		assertTrue(out.toString().matches("(?s).*INFO: Vertex version 1.0 is now enabled.*INFO: Vertex version 1.0 is now disabled.*"));
	}

	@Test
	public void newLeavesJustCompassAndWoodenAxe() {
		alex.getInventory().addItem(new ItemStack(Material.WOOD_AXE, 5));
		// The five axes added first must be gone from the state line.
		assertTrue(run("Alex /new").endsWith(DARK_AQUA + "Your inventory has been reset.\n[Alex] SURVIVAL; 1 COMPASS, 1 WOOD_AXE\n"));
	}

	@Test
	public void ranksListsThirteenLines() {
		// Fourteen, because the state line follows the thirteen rank lines.
		assertEquals(14, run("Alex /ranks").split("\n").length);
	}

	@Test
	public void ownersAndRegular() {
		assertTrue(run("Alex /owners").matches("(?s).* Alex, .*stoneriver\n.*"));
		assertTrue(run("Alex /regular").startsWith("[to Alex] " + GREEN + "Apply to become a regular at http://apply.example/regular\n"));
	}

	@Test
	public void whoAndListColourEachNameByPrefix() {
		server.join("Kim:end:[VIP]:");
		// Only Alex is coloured, from his &5 prefix. 20 is ConsoleServer's fixed maximum.
		String who = "[to Alex] " + BLUE + "There are " + RED + "3" + BLUE + " out of a maximum of " + RED + "20" + BLUE + " online.\n"
				+ "[to Alex] Connected Players: " + DARK_PURPLE + "Alex" + WHITE + ", Steve" + WHITE + ", Kim" + WHITE + "\n[Alex] SURVIVAL; \n";
		assertEquals(who, run("Alex /who"));
		assertEquals(who, run("Alex /list"));
	}

	@Test
	public void creativeThenSurvivalTwice() {
		assertTrue(run("Alex /creative").endsWith("changed to " + YELLOW + "creative.\n[Alex] CREATIVE; \n"));
		// The second switch, through /c and /s, must report that the mode is already set.
		assertTrue(run("Alex /c").contains("already have " + YELLOW + "creative "));
		assertTrue(run("Alex /survival").endsWith("changed to " + YELLOW + "survival.\n[Alex] SURVIVAL; \n"));
		assertTrue(run("Alex /s").contains("already have " + YELLOW + "survival "));
	}

	@Test
	public void vSaysThereIsNoHelpMenu() {
		assertTrue(run("Alex /v help").startsWith("[to Alex] Yo hommie we don't got no help menu for Vertex yet."));
	}

	@Test
	public void wwhoNamesOnlyTheSendersWorld() {
		server.join("Sam:world:&a:");
		// The count header repeats before each name, and Steve in nether is left out.
		String count = "[to Alex] " + GREEN + "There is currently " + RED + "2" + GREEN + " online player(s) in " + RED + "world\n"
				+ "[to Alex] " + GREEN + "Players in this world: " + WHITE;
		assertEquals(count + "Alex\n" + count + "Sam\n[Alex] SURVIVAL; \n", run("Alex /wwho"));
	}

	@Test
	public void consoleAndPlayerWithoutPermissionGetTheUsage() {
		// onCommand returning false makes ConsoleServer print the command's usage. The console is
		// not a Player, so it gets no state line.
		assertEquals("[to console] /ranks\n", run("console /ranks"));
		assertEquals("[to Steve] /who\n[Steve] SURVIVAL; \n", run("Steve /who"));
	}

	@Test
	public void chatReachesCommandListener() {
		// An array, because the anonymous class captures only effectively final locals.
		boolean[] read = new boolean[1];
		Bukkit.getPluginManager().callEvent(new PlayerChatEvent(alex, "Hello") {
			public String getMessage() {
				read[0] = true;
				return super.getMessage();
			}
		});
		assertTrue(read[0]);
	}
}
