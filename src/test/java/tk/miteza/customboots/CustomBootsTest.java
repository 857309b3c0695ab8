/*
 * Runs the plug-in end to end. Each test writes config.yml into a temporary folder, plays lines
 * for players and the console, and compares what reached System.out, which the before and after
 * hooks capture into one buffer. start and play clear that buffer, so each check sees only its own
 * lines. config() and rows() read back what was stored in the file or the MySQL table.
 */
package tk.miteza.customboots;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import server.Start;
import tk.miteza.mysql.MySQL;

// Each test starts the stand-in server, which loads the plug-in from plugin.yml, and plays console lines as README.md shows.
class CustomBootsTest {
	/**
	 * The same name-based UUID that Player derives from the name Steve, so config paths and table
	 * rows can be looked up by it.
	 */
	static final String STEVE = UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes(UTF_8)).toString();
	/**
	 * The default prefix, with its & codes turned into § codes, followed by the default
	 * noPermission text.
	 */
	static final String NO_PERMISSION = "[Steve] §7[§cCustomBoots§7]§e Not enough Permissions";
	static final String MYSQL = "mysql:\n  host: localhost\n  port: 3306\n  database: customboots\n  username: customboots\n  password: customboots\n";

	@TempDir
	File folder;
	final PrintStream stdout = System.out;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void captureOutput() {
		System.setOut(new PrintStream(out, true, UTF_8));
	}

	@AfterEach
	void restoreOutput() {
		System.setOut(stdout);
		// Only text printed since the last play call is left to echo, because play resets the
		// buffer.
		stdout.print(out.toString(UTF_8));
	}

	/**
	 * Writes config.yml before the server starts, so the plug-in reads it on enable. An empty
	 * string gives an empty file, which the plug-in fills with its defaults.
	 */
	Start start(String config, String... lines) throws Exception {
		File file = new File(folder, "plugins/CustomBoots/config.yml");
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), config);
		Start start = new Start(folder);
		play(start, lines);
		return start;
	}

	String play(Start start, String... lines) {
		for (String line : lines) {
			start.line(line);
		}
		// Reads and then resets the buffer, so the result also holds any start-up output printed
		// since the last reset. start throws away what its own lines printed.
		String printed = out.toString(UTF_8);
		out.reset();
		return printed;
	}

	String config() throws Exception {
		return Files.readString(new File(folder, "plugins/CustomBoots/config.yml").toPath());
	}

	static int count(String text, String part) {
		// The limit -1 keeps trailing empty pieces, so a match at the end still counts: "abab"
		// split on "b" gives a, a and an empty piece, so 3 - 1 = 2.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void enableRegistersCommandsAndWritesConfig() throws Exception {
		Start start = start("");
		assertTrue(config().startsWith("# developed by Sam Example\nconfig:\n  prefix: '&7[&cCustomBoots&7]&e '\n  onJoinBoots: false\n  method: config\nmysql:\n  host: ''\n"));
		assertTrue(config().contains("messages:\n  noPermission: Not enough Permissions\n"));
		// The console has every permission but is not a player, so /boots refuses it while
		// /customboots prints version and help.
		String printed = play(start, "console /boots", "console /customboots");
		assertEquals("[console] only for player\n[console] §6CustomBoots v1.0 by [Sam Example]\n[console] §6/customboots reload - reloading the plugin\n", printed);
		start.stop();
	}

	@Test
	void bootsCommandOpensMenuWithPermissionOnly() throws Exception {
		String printed = play(start("", "join Steve customboots.use"), "Steve /boots", "join Alex", "Alex /boots");
		StringBuilder menu = new StringBuilder("[Steve] opens §bBoots");
		// The menu has 27 slots. Slot 22 holds the barrier and the odd slots 9 to 17 hold the five
		// boots; for example, slot 13 gives items[(13 - 9) / 2] = items[2], FireBoots. Every other
		// slot holds an item named §r.
		for (int slot = 0; slot < 27; slot++) {
			String[] items = {"§2JumpBoots", "§2SpeedBoots", "§2FireBoots", "§2WaterBoots", "§2HeartBoots"};
			menu.append(" | " + slot + ": " + (slot == 22 ? "§4deactivate boots" : slot >= 9 && slot <= 17 && slot % 2 == 1 ? items[(slot - 9) / 2] : "§r"));
		}
		assertEquals(menu + "\n[Alex] §7[§cCustomBoots§7]§e Not enough Permissions\n", printed);
	}

	@Test
	void clickChoosesBootsWithPermissionAndBarrierRemovesThem() throws Exception {
		Start start = start("", "join Steve customboots.use customboots.boots.jump", "Steve /boots");
		// Slot 10 is filler, so its click is only cancelled. Slot 11 is SpeedBoots without its
		// permission, so the message appears and the menu closes.
		String printed = play(start, "Steve click 10", "Steve click 11");
		assertEquals("[Steve] click cancelled\n" + NO_PERMISSION + "\n[Steve] closes §bBoots\n[Steve] click cancelled\n", printed);
		printed = play(start, "Steve /boots", "Steve click 9");
		assertTrue(printed.endsWith("[Steve] wears §2JumpBoots\n[Steve] closes §bBoots\n[Steve] click cancelled\n"));
		// With the default method config, the choice is stored under players, then the UUID, then
		// boots.
		assertTrue(config().contains("players:\n  " + STEVE + ":\n    boots: JUMP\n"));
		printed = play(start, "Steve /boots", "Steve click 22");
		assertTrue(printed.endsWith("[Steve] wears no boots\n[Steve] closes §bBoots\n[Steve] click cancelled\n"));
		assertFalse(config().contains("boots: JUMP"));
	}

	@Test
	void movingGivesTheStoredBootsEffect() throws Exception {
		Start start = start("", "join Steve customboots.use customboots.boots.jump customboots.boots.speed customboots.boots.fire customboots.boots.water customboots.boots.heart");
		assertEquals("", play(start, "Steve move"));
		String printed = "";
		for (int slot = 9; slot <= 17; slot += 2) {
			// The greedy (?s) regex drops everything up to the last cancelled line and keeps only
			// the move's output. Jump and speed give potion effects; the other three give a world
			// effect at the player's location.
			printed += play(start, "Steve /boots", "Steve click " + slot, "Steve move").replaceAll("(?s).*cancelled\n", "");
		}
		assertEquals("[Steve] gets potion effect JUMP for 60 ticks, amplifier 1\n[Steve] gets potion effect SPEED for 60 ticks, amplifier 1\n"
				+ "[world] effect LAVA_POP at 0.5 64.0 0.5\n[world] effect WATERDRIP at 0.5 64.0 0.5\n[world] effect HEART at 0.5 64.0 0.5\n", printed);
	}

	@Test
	void joinGivesEffectAndQuitRemovesBootsAsOnJoinBootsSays() throws Exception {
		String stored = "players:\n  " + STEVE + ":\n    boots: SPEED\n";
		Start start = start("config:\n  onJoinBoots: true\n" + stored);
		// With onJoinBoots true, joining reapplies the stored boots' effect and quitting keeps the
		// entry.
		assertEquals("[Steve] gets potion effect SPEED for 60 ticks, amplifier 1\n", play(start, "join Steve", "Steve quit"));
		assertTrue(config().contains(stored));
		start = start(stored);
		// With the default false, joining prints nothing, and quitting takes the boots off and
		// drops the entry.
		assertEquals("[Steve] wears no boots\n", play(start, "join Steve", "Steve quit"));
		assertFalse(config().contains("boots: SPEED"));
	}

	@Test
	void custombootsShowsVersionAndReloadsOnce() throws Exception {
		Start start = start("", "join Steve customboots.use customboots.boots.jump", "join Ann customboots.admin");
		String help = "[Ann] §6/customboots reload - reloading the plugin\n";
		// Without arguments the admin gets version and help, while help and reload now give help
		// only. A player without customboots.admin gets nothing.
		assertEquals("[Ann] §6CustomBoots v1.0 by [Sam Example]\n" + help + help + help, play(start, "Ann /customboots", "Ann /customboots help", "Ann /customboots reload now", "Steve /customboots"));
		assertTrue(play(start, "Ann /customboots reload").endsWith("[Ann] §aCustomBoots reloaded\n"));
		// After the reload, each click and each move print once, so the handlers were not
		// registered twice.
		String printed = play(start, "Steve /boots", "Steve click 9", "Steve move");
		assertEquals(1, count(printed, "wears §2JumpBoots"));
		assertEquals(1, count(printed, "gets potion effect JUMP"));
	}

	@Test
	void updateCheckComparesServedVersion() throws Exception {
		// A one-element array, so the handler lambda, which may capture only effectively final
		// variables, sees the later change to 1.0.
		String[] served = {"1.1"};
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", exchange -> {
			byte[] body = served[0].getBytes(UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
		try {
			// The result also holds what new Start printed, including the console's update line. A
			// player with customboots.updates is told again on join.
			String printed = play(new Start(folder), "join Steve customboots.updates");
			assertTrue(printed.contains("[console] §e[CustomBoots] INFO: Updates available!\n"));
			assertTrue(printed.endsWith("[Steve] §7[§cCustomBoots§7]§e Updates available!\n[Steve] §7[§cCustomBoots§7]§e https://www.spigotmc.org/resources/customboots.36576/\n"));
			served[0] = "1.0";
			printed = play(new Start(folder), "join Steve customboots.updates");
			assertTrue(printed.endsWith("[console] §a[CustomBoots] SUCCESS: No updates found :)\n"));
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			http.stop(0);
		}
		assertTrue(play(new Start(folder)).endsWith("[console] §4[CustomBoots] ERROR: Can't check for Updates\n"));
	}

	@Test
	void unknownMethodAsksForAnAdministrator() throws Exception {
		// The method file is neither config nor mysql, so the player is sent to an administrator
		// and the console gets three errors.
		String printed = play(start("config:\n  method: file\n  onJoinBoots: true\n"), "join Steve customboots.use customboots.boots.jump", "Steve /boots", "Steve click 9");
		String error = "[Steve] §7[§cCustomBoots§7]§e Please contact an administrator\n[console] §4[CustomBoots] ERROR: invalid argument in config\n"
				+ "[console] §4[CustomBoots] ERROR: config.method -> file\n[console] §4[CustomBoots] ERROR: supported arguments: config/mysql\n";
		assertTrue(printed.startsWith(error));
		// The errors appear twice, once on join because onJoinBoots is true and once on the click,
		// and no boots are ever worn.
		assertEquals(2, count(printed, error));
		assertFalse(printed.contains("wears"));
	}

	@Test
	void mysqlStoresTheChoiceInTheTable() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost:3306/customboots", "customboots", "customboots")) {
			// The table is dropped first, so the empty rows() result right after start shows that
			// the plug-in created the table on enable.
			db.createStatement().executeUpdate("DROP TABLE IF EXISTS customboots");
			Start start = start("config:\n  method: mysql\n" + MYSQL, "join Steve customboots.use customboots.boots.jump customboots.boots.speed customboots.admin");
			assertEquals(List.of(), rows(db));
			String printed = play(start, "Steve /boots", "Steve click 9", "Steve move");
			assertTrue(printed.endsWith("[Steve] gets potion effect JUMP for 60 ticks, amplifier 1\n"));
			assertEquals(List.of("Steve JUMP"), rows(db));
			printed = play(start, "Steve /boots", "Steve click 11", "Steve /customboots reload", "Steve move");
			assertTrue(printed.endsWith("[Steve] gets potion effect SPEED for 60 ticks, amplifier 1\n"));
			assertEquals(List.of("Steve SPEED"), rows(db));
			play(start, "Steve /boots", "Steve click 22");
			assertEquals(List.of(), rows(db));
			play(start, "Steve /boots", "Steve click 9", "Steve quit");
			assertEquals(List.of(), rows(db));
			// Taken before stop, because disconnect sets the static field to null.
			Connection plugin = MySQL.getConnection();
			start.stop();
			assertTrue(plugin.isClosed());

			// Values without a column list, in table order UUID, name, boots, which rows() then
			// reads back.
			db.createStatement().executeUpdate("INSERT INTO customboots VALUES ('" + STEVE + "', 'Steve', 'JUMP')");
			start = start("config:\n  method: mysql\n  onJoinBoots: true\n" + MYSQL);
			assertEquals("[Steve] gets potion effect JUMP for 60 ticks, amplifier 1\n", play(start, "join Steve", "Steve quit"));
			assertEquals(List.of("Steve JUMP"), rows(db));
			start.stop();
		}
	}

	/**
	 * Name and boots of every row for STEVE, one string each; an empty list means no row.
	 */
	static List<String> rows(Connection db) throws Exception {
		List<String> rows = new ArrayList<>();
		ResultSet result = db.createStatement().executeQuery("SELECT name, boots FROM customboots WHERE UUID = '" + STEVE + "'");
		while (result.next()) {
			rows.add(result.getString(1) + " " + result.getString(2));
		}
		return rows;
	}
}
