/*
 * Plays the plug-in end to end through Server.run in a temporary folder, then checks what was
 * printed and what data.yml holds. run captures System.out, edit changes a written file by hand,
 * and lives reads a count under the name's offline UUID. Runs in one test share the folder and
 * whatever earlier runs left there.
 */
package me.NorneNex;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.stream.Stream;

import me.NorneNex.API.LivesManager;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test plays the stand-in server's console, as a person does.
class LivesTest {

	@TempDir
	File dir;

	// runs the server on the lines, and each Runnable where it stands; returns what was printed
	String run(Object... steps) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			// Filtering is lazy, so each Runnable runs when the server asks for the next line:
			// after the lines before it and before those after it.
			Server.run(dir, Stream.of(steps).filter(s -> {
				if (s instanceof Runnable r) {
					r.run();
				}
				return s instanceof String;
			}).map(String.class::cast).iterator());
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	// a hand edit of a file in plugins/Lives
	Runnable edit(String file, String from, String to) {
		Path path = dir.toPath().resolve("plugins/Lives/" + file);
		// assertDoesNotThrow carries the checked IOException, which a Runnable cannot throw.
		return () -> assertDoesNotThrow(() -> Files.writeString(path, Files.readString(path).replace(from, to)));
	}

	int lives(String name) {
		return YamlConfiguration.loadConfiguration(new File(dir, "plugins/Lives/data.yml")).getInt("players." + new Player(name).getUniqueId() + ".lives");
	}

	@Test
	void startWritesTheFilesAndKeepsHandEdits() throws Exception {
		assertTrue(run().contains("[Server] Lives PlaceHolderAPI succsefully enabled!"));
		// The empty run wrote config.yml; the next start keeps the edit instead of copying the
		// default back.
		edit("config.yml", "defaultLives: 3", "defaultLives: 7").run();
		run("join A");
		assertEquals(7, lives("A"));
	}

	@Test
	void helpForAnyPlayerAndNoSubCommandsForOthers() throws Exception {
		// A is not op, so help prints, but check, add and potion change nothing and give nothing.
		String out = run("join A", "say A /lives", "say A /lives check", "say A /lives add 5", "say A /lives potion", "inv A");
		assertTrue(out.contains("[A]  §e/lives check <nick>§7- Checks how many lives you have."));
		assertFalse(out.contains("You have"));
		assertTrue(out.contains("A has []"));
		assertEquals(3, lives("A"));
	}

	@Test
	void checkOwnOrAnOnlinePlayersLives() throws Exception {
		// check b matches B in any case, and check C, who is not online, prints nothing, so these
		// two lines end the output.
		String out = run("op A", "join A", "join B", "say B /lives", "say A /lives check", "say A /lives check b", "say A /lives check C");
		assertTrue(out.endsWith("[A] §aYou have 3 lives.\n[A] §aB has 3 lives.\n"));
	}

	@Test
	void addAndSetChangeNothingOnABadNumberOrNick() throws Exception {
		// A goes from 3 to 9 by set, then add 2 gives 11. B is set to 1, then add 4 gives 5. Bad
		// numbers and offline C change nothing.
		run("op A", "join A", "join B", "say A /lives set 9", "say A /lives set y", "say A /lives add 2", "say A /lives add x",
				"say A /lives set B 1", "say A /lives add B 4", "say A /lives add C 1", "say A /lives set C 8", "say A /lives add B x");
		assertEquals(11, lives("A"));
		assertEquals(5, lives("B"));
	}

	@Test
	void potionGivesNOrOne() throws Exception {
		String out = run("op A", "join A", "say A /lives potion 2", "say A /lives potion", "say A /lives potion x", "inv A");
		// With limit -1, the number of parts minus one counts the matches: 2 from potion 2, and
		// one each from the bare potion and potion x.
		assertEquals(4, out.split("POTION §cLife Potion \\[§7Drink to gain a life.] \\[HIDE_POTION_EFFECTS] RED", -1).length - 1);
	}

	@Test
	void reloadReadsHandEditsAndAnotherItemDoesNothing() throws Exception {
		String out = run("op A", "join A", "say A /lives potion", edit("config.yml", "Life Potion", "Heart"), edit("data.yml", "lives: 3", "lives: 8"),
				edit("messages.yml", "You have", "Lives:"), "say A /lives reload", "say A /lives check", "drink A", "say A /lives check", "say A /lives potion", "inv A");
		// The potion given before the reload no longer matches the renamed item, so drinking it
		// adds no life: both checks say 8, and the new potion comes first in the inventory.
		assertTrue(out.contains("[A] §aLives: 8 lives.\n[A] §aLives: 8 lives.\nA has [POTION §cHeart "));
	}

	@Test
	void newPlayersGetDefaultLivesAndKnownOnesKeepTheirs() throws Exception {
		run("op A", "join A", "say A /lives set 5");
		// In the second run A keeps the 5 set in the first run, while new B gets 3.
		run("join A", "join B");
		assertEquals(5, lives("A"));
		assertEquals(3, lives("B"));
	}

	@Test
	void dyingWithNoLivesBansKicksAndResets() throws Exception {
		run();
		edit("config.yml", "livesAfterBan: 3", "livesAfterBan: 2").run();
		// set 1 and a death leave 0. Dying at 0 kicks A. The rejoined A is kicked at the 20th
		// tick, on the line after waited, and the lives reset to 2.
		String out = run("op A", "join A", "say A /lives set 1", "die A", "say A /lives check", "die A", "join A", "wait 19", "papi A waited", "wait 1");
		assertTrue(out.contains("[A] §aYou have 0 lives.\nA was kicked: §cYou have lost all your lives! §7Unbanned in 0d 0h 59m"));
		assertTrue(out.split("waited")[1].startsWith("\nA was kicked: §cYou have lost all your lives!"));
		assertEquals(2, lives("A"));
		edit("config.yml", "banTime: 3600", "banTime: 0").run();
		// With banTime 0 only the death kick prints, so the split gives two parts.
		out = run("op B", "join B", "say B /lives set 0", "die B", "join B", "wait 20");
		assertEquals(2, out.split("was kicked").length);
	}

	@Test
	void aLifePotionAddsALifeUpToMaxLives() throws Exception {
		String out = run("op A", "join A", "say A /lives potion 2", "drink A", "say A /lives check", "say A /lives set 10", "drink A", "inv A");
		// The refused drink at 10 leaves the second potion in the inventory and keeps the lives at
		// 10.
		assertTrue(out.contains("[A] §aYou have 4 lives.\n[A] §cYou already have the most lives you can have.\nA has [POTION"));
		assertEquals(10, lives("A"));
	}

	@Test
	void placeholderGivesThePlayersLives() throws Exception {
		String out = run("join A", "papi A I have %lives_lives% lives", "die A", "papi A %lives_lives% %lives_other%");
		assertTrue(out.contains("I have 3 lives\n2 %lives_other%\n"));
	}

	@Test
	void apiWorksOnTheSameData() throws Exception {
		UUID a = new Player("A").getUniqueId();
		// Runs once join A is handled. The API sets 9, adds 1 to reach the maximum of 10, sets 1,
		// then resets to 10.
		run("join A", (Runnable) () -> {
			LivesManager api = new LivesManager();
			api.SetLives(a, 9);
			assertFalse(api.CheckMax(a));
			api.AddLives(a, 1);
			assertTrue(api.CheckMax(a));
			api.SetLives(a, 1);
			api.ResetToMax(a);
		});
		assertEquals(10, lives("A"));
	}
}
