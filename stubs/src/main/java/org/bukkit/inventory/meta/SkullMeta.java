// Stand-in for Bukkit 1.8's SkullMeta, not Bukkit's code: a head's meta, with the player whose
// skin it shows.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}
}
