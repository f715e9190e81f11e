// Stand-in for Bukkit 1.8's PlayerInteractEvent, not Bukkit's code: a player's click with an item
// in hand. The stand-in server never fires it.
package org.bukkit.event.player;

import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {

	private final Action action;
	private final ItemStack item;

	public PlayerInteractEvent(Action action, ItemStack item) {
		this.action = action;
		this.item = item;
	}

	public Action getAction() {
		return action;
	}

	public ItemStack getItem() {
		return item;
	}
}
