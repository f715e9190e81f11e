// Stand-in for Bukkit 1.8's Player, not Bukkit's code: a console-played player with a name, op
// status, permissions and own inventory, who is told, kicked, banned, runs commands and opens one
// menu at a time.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements HumanEntity, CommandSender {

	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<String>();
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;

	public Player(String name, boolean op, Collection<String> permissions) {
		this.name = name;
		this.op = op;
		// Permission nodes are compared without regard to case.
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission.toLowerCase());
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void kickPlayer(String message) {
		openInventory = null;
		Bukkit.getServer().kick(this, message);
	}

	public void setBanned(boolean banned) {
		Bukkit.getServer().setBanned(name, banned);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatch(this, command);
	}

	public void openInventory(Inventory menu) {
		openInventory = menu;
		System.out.println(name + " opened menu \"" + menu.getName() + "\":");
		for (int slot = 0; slot < menu.getSize(); slot++) {
			ItemStack item = menu.getItem(slot);
			if (item != null) {
				System.out.println("  slot " + slot + ": " + item.getType() + " \"" + item.getItemMeta().getDisplayName() + "\"");
			}
		}
	}

	public void closeInventory() {
		if (openInventory != null) {
			openInventory = null;
			System.out.println(name + " closed the menu.");
		}
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The menu this player has open, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}
}
