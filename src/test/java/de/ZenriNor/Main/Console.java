package de.ZenriNor.Main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;

/**
 * Runs console lines through the stand-in server, which loads the plug-in from its plugin.yml in
 * target/classes as the start command does from the jar, and returns what the server printed.
 */
final class Console {

	/** The prefix and the ban message of the shipped config.yml, translated. */
	static final String PREFIX = "§8[§cMaintenance§8]";
	static final String BAN = "§cThe server is under maintenance. Please come back later.";

	private Console() {
	}

	static String run(File folder, String... lines) throws Exception {
		return run(folder, new BufferedReader(new StringReader(String.join("\n", lines))));
	}

	static String run(File folder, BufferedReader lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.run(folder, new File("target/classes"), lines);
		} finally {
			System.setOut(out);
		}
		return new String(printed.toByteArray(), StandardCharsets.UTF_8);
	}

	static String config(File folder) throws IOException {
		return new String(Files.readAllBytes(new File(folder, "plugins/Maintenance/config.yml").toPath()), StandardCharsets.UTF_8);
	}
}
