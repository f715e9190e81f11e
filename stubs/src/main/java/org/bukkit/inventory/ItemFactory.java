// Stand-in for Bukkit 1.8's ItemFactory, not Bukkit's code: makes the meta that fits a material.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemFactory {

	public ItemMeta getItemMeta(Material material) {
		return material == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}
}
