/*
 * Starts and stops the plug-in through Console.run and checks both ends of its life. Enable prints
 * the banner, binds the command and writes config.yml. Disable saves the state that commands
 * changed, and a second run in the same folder reads it back. The TemporaryFolder rule gives each
 * test an empty server folder.
 */
package de.ZenriNor.Main;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainPluginTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The first start reads the jar's defaults, binds /maintenance, registers the listeners and writes config.yml. */
	@Test
	public void enableBindsTheCommandAndWritesTheConfig() throws Exception {
		File config = new File(folder.getRoot(), "plugins/Maintenance/config.yml");
		// A one-element array, so the anonymous reader can set it. The reader is asked once more
		// after the last line and gets null before onDisable runs, so true here means config.yml
		// already existed before the stop.
		boolean[] writtenBeforeStop = {false};
		String out = Console.run(folder.getRoot(), new BufferedReader(new StringReader("join Alice op\ncmd Alice maintenance help\nping")) {
			@Override
			public String readLine() throws IOException {
				writtenBeforeStop[0] |= config.isFile();
				return super.readLine();
			}
		});
		assertTrue(out.startsWith("[Maintenance] Plugin Version 2.1 enabled."));
		assertTrue(out.contains("[Alice] §9/maintenance §aon §7- Toggle maintenance mode on"));
		assertTrue(out.contains("MOTD: §aA Minecraft Server"));
		assertTrue(writtenBeforeStop[0] && Console.config(folder.getRoot()).contains("allowpermissions: true"));
	}

	/** State changed by commands is written at disable and read back by the next start. */
	@Test
	public void disableWritesWhatTheNextStartReads() throws Exception {
		Console.run(folder.getRoot(), "join Alice op", "cmd Alice maintenance on", "cmd Alice maintenance settings ban",
				"cmd Alice maintenance settings motd set &bBack soon", "join Bob");
		String config = Console.config(folder.getRoot());
		assertTrue(config.contains("enabled: true") && config.contains("willban: true") && config.contains("Banned: 1"));

		// Same folder, so this run reads what the first run saved: the mode is already on, ban
		// mode bans Carol, the MOTD set earlier is used, and the count grows from 1 to 2.
		String out = Console.run(folder.getRoot(), "join Alice op", "cmd Alice maintenance on", "join Carol", "ping");
		assertTrue(out.contains("[Alice] §8[§cMaintenance§8] §cMaintenance Mode already on."));
		assertTrue(out.contains("Carol was banned."));
		assertTrue(out.contains("MOTD: §bBack soon "));
		assertTrue(Console.config(folder.getRoot()).contains("Banned: 2"));
	}
}
