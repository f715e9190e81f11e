/*
 * Loads the maintenance settings from the plugin config into static fields, registers the
 * maintenance command and the join, ping, chat and GUI listeners, and writes the fields back to
 * the config on disable. The listeners read these fields directly and change some of them at
 * runtime, such as the kick counter and the MOTD texts, so the values saved are the live ones
 * rather than those loaded. savemyConfig repeats the write-back without rereading the file first.
 */
package de.ZenriNor.Main;

import de.NorveRen.Commands.MaintenanceCommand;
import de.NorveRen.GUI.MOTDGUI;
import de.NorveRen.GUI.MainGUI;
import de.NorveRen.GUI.SettingsGUI;
import de.ZenriNor.Listener.OnJoin;
import de.ZenriNor.Listener.Ping;
import de.ZenriNor.Listener.onChat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class MainPlugin extends JavaPlugin{

	/**
	 * Number of joins turned away during maintenance; OnJoin raises it on each kick, banned or
	 * not, and Ping shows it inside the MOTD.
	 */
	public static int Banned;
	public static String KickMessage;
	public static volatile String MotdPart1;
	public static volatile String MotdPart2;
	public static boolean ban;
	public static boolean allowop;
	public static boolean enabled;
	public static String prefix;
	/**
	 * Raw prefix with its '&' codes, kept so the config gets back the untranslated text; prefix
	 * holds the colored form used in messages.
	 */
	public static String cprefix;
	public static boolean motd;
	public static volatile String defaultmotd;
	public static boolean gui;
	public static String version = "2.1";
	/**
	 * Names of players whose next chat message sets the default MOTD; chat1 and chat2 do the same
	 * for MOTD parts 1 and 2. Synchronized, as async chat threads read them while the server
	 * thread adds to them.
	 */
	public static List<String> chat = Collections.synchronizedList(new ArrayList<String>());
	public static List<String> chat1 = Collections.synchronizedList(new ArrayList<String>());
	public static List<String> chat2 = Collections.synchronizedList(new ArrayList<String>());
	
	
	public void onEnable(){
		Bukkit.getPluginCommand("maintenance").setExecutor(new MaintenanceCommand());
		Bukkit.getPluginManager().registerEvents(new OnJoin(), this);
		Bukkit.getPluginManager().registerEvents(new Ping(), this);
		Bukkit.getPluginManager().registerEvents(new MainGUI(), this);
		Bukkit.getPluginManager().registerEvents(new SettingsGUI(), this);
		Bukkit.getPluginManager().registerEvents(new MOTDGUI(), this);
		Bukkit.getPluginManager().registerEvents(new onChat(), this);
		enabled = getConfig().getBoolean("Maintenance.enabled");
		cprefix = getConfig().getString("Maintenance.prefix");
		prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Maintenance.prefix"));
		Banned = getConfig().getInt("Maintenance.Banned");
		KickMessage = (String) getConfig().get("Maintenance.BanMessage");
		MotdPart1 = (String) getConfig().get("Maintenance.MotdPart1");
		MotdPart2 = (String) getConfig().get("Maintenance.MotdPart2");
		ban = getConfig().getBoolean("Maintenance.willban");
		allowop = getConfig().getBoolean("Maintenance.allowpermissions");
		motd = getConfig().getBoolean("Maintenance.motd");
		defaultmotd = getConfig().getString("Maintenance.defaultmotd");
		gui = getConfig().getBoolean("Maintenance.gui");
		// A counter of zero writes the freshly loaded values straight back to the file.
		if (Banned == 0){
			savemyConfig();
		}
		System.out.println("[Maintenance] Plugin Version " + version + " enabled.");
	}

	public void onDisable(){
		// Rereads the file first so keys outside these eleven keep their on-disk values, then
		// overwrites each Maintenance key with its field before saving.
		reloadConfig();
		getConfig().set("Maintenance.enabled", enabled);
		getConfig().set("Maintenance.prefix", cprefix);
		getConfig().set("Maintenance.Banned", Banned);
		getConfig().set("Maintenance.BanMessage", KickMessage);
		getConfig().set("Maintenance.MotdPart1", MotdPart1);
		getConfig().set("Maintenance.MotdPart2", MotdPart2);
		getConfig().set("Maintenance.willban", ban);
		getConfig().set("Maintenance.allowpermissions", allowop);
		getConfig().set("Maintenance.motd", motd);
		getConfig().set("Maintenance.defaultmotd", defaultmotd);
		getConfig().set("Maintenance.gui", gui);
		saveConfig();
	}
	
	/**
	 * Writes the fields into the in-memory config as it stands, without rereading the file, so any
	 * unsaved config edits are saved with them.
	 */
	public void savemyConfig(){
		getConfig().set("Maintenance.enabled", enabled);
		getConfig().set("Maintenance.prefix", cprefix);
		getConfig().set("Maintenance.Banned", Banned);
		getConfig().set("Maintenance.BanMessage", KickMessage);
		getConfig().set("Maintenance.MotdPart1", MotdPart1);
		getConfig().set("Maintenance.MotdPart2", MotdPart2);
		getConfig().set("Maintenance.willban", ban);
		getConfig().set("Maintenance.allowpermissions", allowop);
		getConfig().set("Maintenance.motd", motd);
		getConfig().set("Maintenance.defaultmotd", defaultmotd);
		getConfig().set("Maintenance.gui", gui);
		saveConfig();
	}
	
}
