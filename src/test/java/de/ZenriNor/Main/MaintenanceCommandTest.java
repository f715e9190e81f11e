/*
 * Sends /maintenance subcommands as players and the console, and matches the exact replies, colour
 * codes included. Covers help, about, the settings toggles, setting MOTD texts, and the answers to
 * an unknown subcommand, a missing permission and a console sender. Each test is one server run in
 * its own empty folder.
 */
package de.ZenriNor.Main;

import static de.ZenriNor.Main.Console.PREFIX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MaintenanceCommandTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The bare command and help both print the help text while GUI mode is off. */
	@Test
	public void helpTextForBareCommandAndHelp() throws Exception {
		String out = Console.run(folder.getRoot(), "join Bob", "cmd Bob maintenance", "cmd Bob maintenance help");
		String help = "[Bob] §a------- " + PREFIX + " §a-------\n[Bob] \n[Bob] §9/maintenance §7- Shows this menu\n";
		// Splitting on the quoted text with limit -1 keeps trailing empty pieces, so the number of
		// pieces minus one counts the occurrences: both commands print the help, giving three
		// pieces and 2. Pattern.quote is needed because the text holds brackets.
		assertEquals(2, out.split(Pattern.quote(help), -1).length - 1);
	}

	/** About names the version. */
	@Test
	public void aboutShowsTheVersion() throws Exception {
		String out = Console.run(folder.getRoot(), "join Bob", "cmd Bob maintenance about");
		assertTrue(out.contains("[Bob]            §2§lABOUT\n") && out.contains("[Bob] §7Version: §52.1\n"));
	}

	/** Settings lists the toggles; each flips and says so; allowperms off kicks everyone while maintenance is on. */
	@Test
	public void settingsToggleAndSaySo() throws Exception {
		// Cid holds only maintenance.settings. Each toggle is sent twice to see both replies.
		// Allowperms is then turned back on while maintenance is off, Alice turns maintenance on,
		// and Cid turns allowperms off once more.
		String out = Console.run(folder.getRoot(), "join Alice op", "join Cid maintenance.settings",
				"cmd Cid maintenance settings", "cmd Cid maintenance settings ban", "cmd Cid maintenance settings ban",
				"cmd Cid maintenance settings gui", "cmd Cid maintenance settings gui", "cmd Cid maintenance settings motd",
				"cmd Cid maintenance settings motd", "cmd Cid maintenance settings allowperms",
				"cmd Cid maintenance settings allowperms", "cmd Alice maintenance on", "cmd Cid maintenance settings allowperms");
		assertTrue(out.contains("[Cid] §a------- §2§lSETTINGS §a-------\n"));
		// Turning the MOTD on also prints both shipped parts. Part 1 ends in a bare colour code,
		// because the count goes between the parts only in the ping MOTD.
		assertTrue(out.contains("[Cid] " + PREFIX + " §aBan mode on.\n[Cid] " + PREFIX + " §aBan mode off.\n"
				+ "[Cid] " + PREFIX + " §aGUI enabled.\n[Cid] " + PREFIX + " §cGUI disabled.\n"
				+ "[Cid] " + PREFIX + " §aMotd on.\n[Cid] §6Part 1: §6Under maintenance §7- players turned away: §c\n"
				+ "[Cid] §6Part 2: §7. Back soon!\n[Cid] " + PREFIX + " §aMotd off.\n[Cid] §aDefault Motd will be used.\n"
				+ "[Cid] " + PREFIX + " §aPermissions Mode off.\n"));
		assertTrue(out.contains("[Cid] " + PREFIX + "§aEnable Maintenance mode for it to work.\n[Cid] " + PREFIX
				+ " §aPermissions Mode on.\n"));
		// Turning allowperms off while maintenance is on kicks every online player in join order,
		// the op Alice and Cid alike.
		assertTrue(out.contains("[Cid] " + PREFIX + " §aPermissions Mode off.\nAlice was kicked: " + PREFIX
				+ "§cPermission Mode off.\nCid was kicked: "));
	}

	/** Set, set1 and set2 store the words with & codes translated and echo them. */
	@Test
	public void motdTextsAreSetTranslatedAndEchoed() throws Exception {
		String out = Console.run(folder.getRoot(), "join Alice op", "cmd Alice maintenance settings motd set &aHello world",
				"cmd Alice maintenance settings motd set1 &bOne", "cmd Alice maintenance settings motd set2 &cTwo");
		// The echo keeps a space after the last word and shows the & codes turned into § codes.
		assertTrue(out.contains("[Alice] " + PREFIX + " §aDefault Motd set.\n[Alice] §6It's now: §aHello world \n"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §aMotd Part 1 set.\n[Alice] §6It's now: §bOne \n"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §aMotd Part 2 set.\n[Alice] §6It's now: §cTwo \n"));
	}

	/** An unknown subcommand, a missing permission, and the console, which gets the usage from plugin.yml. */
	@Test
	public void wrongInputIsAnswered() throws Exception {
		String out = Console.run(folder.getRoot(), "join Bob", "cmd Bob maintenance foo", "cmd Bob maintenance on",
				"cmd Bob maintenance settings ban", "console maintenance");
		assertTrue(out.contains("[Bob] " + PREFIX + " §cPlease use /maintenance.\n"));
		assertTrue(out.contains("[Bob] " + PREFIX + " §cYou have no permission for this.\n[Bob] " + PREFIX
				+ " §cYou have no permission for this.\n"));
		// The usage line means the executor returned false for the console, so
		// PluginCommand.execute printed plugin.yml's usage with <command> replaced by the label.
		assertTrue(out.contains("[console] /maintenance [on|off|help|about|settings] (players only)\n"));
	}
}
