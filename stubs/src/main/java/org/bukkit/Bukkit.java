// Stand-in for Bukkit 1.8's Bukkit class, not Bukkit's code: hands the plug-in's static calls to
// the one running stand-in Server.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static Server server;
	private static final ItemFactory itemFactory = new ItemFactory();

	private Bukkit() {
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Server getServer() {
		return server;
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.getPluginCommand(name);
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	/** The owner is not kept: the stand-in's menus belong to no block or entity. */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static ItemFactory getItemFactory() {
		return itemFactory;
	}
}
