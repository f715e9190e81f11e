// Stand-in for Bukkit 1.8's Material, not Bukkit's code: only the materials the plug-in names.
package org.bukkit;

public enum Material {
	AIR, DIAMOND, EMERALD, EXP_BOTTLE, EYE_OF_ENDER, GLOWSTONE, GOLD_INGOT, LAVA_BUCKET, REDSTONE,
	REDSTONE_BLOCK, REDSTONE_LAMP_OFF, SKULL_ITEM, SLIME_BALL, SLIME_BLOCK, STAINED_GLASS_PANE
}
