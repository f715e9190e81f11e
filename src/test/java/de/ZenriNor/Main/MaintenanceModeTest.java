package de.ZenriNor.Main;

import static de.ZenriNor.Main.Console.BAN;
import static de.ZenriNor.Main.Console.PREFIX;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MaintenanceModeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** On and off change the mode and say so, repeats say "already"; on with allowperms off kicks everyone online. */
	@Test
	public void onAndOffSwitchTheModeOnce() throws Exception {
		String out = Console.run(folder.getRoot(), "join Alice op", "join Bob", "cmd Alice maintenance on",
				"cmd Alice maintenance on", "cmd Alice maintenance off", "cmd Alice /maintenance off",
				"cmd Alice maintenance settings allowperms", "cmd Alice maintenance on");
		assertTrue(out.contains("[Alice] " + PREFIX + " §aMaintenance Mode on.\n[Alice] " + PREFIX + " §cMaintenance Mode already on.\n"
				+ "[Alice] " + PREFIX + " §aMaintenance Mode off.\n[Alice] " + PREFIX + " §cMaintenance Mode already off.\n"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §aMaintenance Mode on.\nAlice was kicked: " + PREFIX
				+ "§cPermission Mode off.\nBob was kicked: " + PREFIX + "§cPermission Mode off.\n"));
	}

	/**
	 * While on, a plain player is kicked with the ban message and counted, ops and maintenance.Join
	 * holders get in only with allowperms on, and ban mode bans; while off, nobody is kicked.
	 */
	@Test
	public void joinGateActsOnlyWhileMaintenanceIsOn() throws Exception {
		File dir = folder.getRoot();
		String out = Console.run(dir, "join Alice op", "cmd Alice maintenance on", "cmd Alice maintenance off", "join Bob",
				"cmd Alice maintenance on", "join Carol", "join Dave maintenance.join", "join Erin op",
				"cmd Alice maintenance settings ban", "join Frank", "join Frank",
				"cmd Alice maintenance settings allowperms", "join Erin op");
		assertTrue(out.contains("Bob joined.\n[Alice] " + PREFIX + " §aMaintenance Mode on.\n"));
		assertTrue(out.contains("Carol joined.\nCarol was kicked: " + BAN + "\nDave joined.\nErin joined as op.\n"));
		assertTrue(out.contains("Frank was kicked: " + BAN + "\nFrank was banned.\nFrank cannot join: banned.\n"));
		assertTrue(out.contains("Erin joined as op.\nErin was kicked: " + BAN + "\nErin was banned.\n"));
		assertTrue(Console.config(dir).contains("Banned: 3"));
	}

	/** A ping shows part 1, the kick count and part 2 with motd on, and the default MOTD with it off. */
	@Test
	public void pingShowsTheCountOrTheDefaultMotd() throws Exception {
		String out = Console.run(folder.getRoot(), "join Alice op", "cmd Alice maintenance on", "join Bob",
				"cmd Alice maintenance settings motd", "ping", "cmd Alice maintenance settings motd", "ping");
		assertTrue(out.contains("MOTD: §6Under maintenance §7- players turned away: §c1§7. Back soon!\n"));
		assertTrue(out.contains("[Alice] §aDefault Motd will be used.\nMOTD: §aA Minecraft Server\n"));
	}
}
