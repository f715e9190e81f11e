// Stand-in for a Bukkit 1.8 server, not Bukkit's code: a console server that loads one plug-in
// from its jar, binds the commands its plugin.yml declares, and plays the joins, commands, chat,
// menu clicks and pings that console lines describe, printing what players and admins would see.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private static final String LINES = "Lines: join NAME [op] [permission...], cmd NAME <command>, "
			+ "chat NAME <text>, give NAME ITEM, click NAME SLOT, ping, console <command>, stop";

	private final File folder;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, Player> online = new LinkedHashMap<String, Player>();
	private final Set<String> banned = new HashSet<String>();
	private final CommandSender console = message -> System.out.println("[console] " + message);
	private JavaPlugin plugin;

	/** The server's folder holds plugins/, as a real server's does. */
	public Server(File folder) {
		this.folder = folder;
		// Each new Server replaces the static one, whereas Bukkit's own setServer throws once a
		// server is set. disableWritesWhatTheNextStartReads relies on this to start twice in one
		// JVM.
		Bukkit.setServer(this);
	}

	/** Usage: java -jar bukkit-server-1.8-server.jar PLUGIN.jar, then console lines on standard input. */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Usage: java -jar bukkit-server-1.8-server.jar <plug-in jar>");
			System.exit(2);
		}
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		run(new File("."), new File(args[0]),
				new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/** Starts with the plug-in, runs each line, and stops at "stop" or at the end of the input. */
	public static void run(File folder, File pluginFile, BufferedReader in) throws Exception {
		Server server = new Server(folder);
		server.load(pluginFile);
		System.out.println(LINES);
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.console(line.trim());
			} catch (RuntimeException e) {
				System.out.println("Error in \"" + line.trim() + "\": " + e);
			}
		}
		server.plugin.onDisable();
		System.out.println("Server stopped.");
	}

	private void load(File file) throws Exception {
		plugin = JavaPlugin.load(file, new File(folder, "plugins"));
		Object declared = plugin.getDescription().get("commands");
		if (declared instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) declared).entrySet()) {
				String name = entry.getKey().toString();
				Object usage = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("usage") : null;
				commands.put(name.toLowerCase(), new PluginCommand(name, usage == null ? "/<command>" : usage.toString()));
			}
		}
		plugin.onEnable();
	}

	private void console(String line) {
		String[] words = line.split(" ", 3);
		boolean toPlayer = words.length == 3 && Arrays.asList("cmd", "chat", "give", "click").contains(words[0]);
		Player player = toPlayer ? online.get(words[1].toLowerCase()) : null;
		if (words[0].equals("join") && words.length > 1) {
			join(line.split(" +"));
		} else if (line.equals("ping")) {
			// The MOTD given to the event is fixed, while a real server passes the motd from its
			// server.properties, whose default is this same text.
			ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server");
			pluginManager.callEvent(ping);
			System.out.println("MOTD: " + ping.getMotd());
		} else if (words[0].equals("console")) {
			dispatch(console, line.substring("console".length()));
		} else if (!toPlayer) {
			if (!line.isEmpty()) {
				System.out.println(LINES);
			}
		} else if (player == null) {
			System.out.println(words[1] + " is not online.");
		} else if (words[0].equals("cmd")) {
			player.performCommand(words[2]);
		} else if (words[0].equals("chat")) {
			// The chat event is fired on the console thread in line order, whereas for player chat
			// Bukkit fires it on a thread apart from the main one.
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, words[2]);
			pluginManager.callEvent(chat);
			if (!chat.isCancelled()) {
				System.out.println("<" + player.getName() + "> " + chat.getMessage());
			}
		} else if (words[0].equals("give")) {
			Inventory own = player.getInventory();
			int slot = 0;
			while (own.getItem(slot) != null) {
				slot++;
			}
			own.setItem(slot, new ItemStack(Material.valueOf(words[2].trim().toUpperCase())));
			System.out.println(player.getName() + " got " + own.getItem(slot).getType() + " in own slot " + slot + ".");
		} else if (words[0].equals("click") && player.getOpenInventory() == null) {
			System.out.println(player.getName() + " has no menu open.");
		} else {
			// Slots past the menu's last are the player's own, numbered on from there.
			Inventory menu = player.getOpenInventory();
			int slot = Integer.parseInt(words[2].trim());
			ItemStack item = slot < menu.getSize() ? menu.getItem(slot) : player.getInventory().getItem(slot - menu.getSize());
			pluginManager.callEvent(new InventoryClickEvent(menu, player, slot, item));
		}
	}

	private void join(String[] words) {
		String name = words[1];
		if (banned.contains(name.toLowerCase())) {
			System.out.println(name + " cannot join: banned.");
			return;
		}
		boolean op = words.length > 2 && words[2].equals("op");
		Player player = new Player(name, op, Arrays.asList(words).subList(op ? 3 : 2, words.length));
		online.put(name.toLowerCase(), player);
		System.out.println(name + " joined" + (op ? " as op." : "."));
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/** Runs a command line, with or without its leading slash; a false result shows the usage. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** A copy, so that a loop over it may kick the players it names. */
	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(online.values());
	}

	public void kick(Player player, String message) {
		if (online.remove(player.getName().toLowerCase()) != null) {
			System.out.println(player.getName() + " was kicked: " + message);
		}
	}

	public void setBanned(String name, boolean ban) {
		if (ban && banned.add(name.toLowerCase())) {
			System.out.println(name + " was banned.");
		} else if (!ban) {
			banned.remove(name.toLowerCase());
		}
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
