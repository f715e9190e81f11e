// Stand-in for Bukkit 1.8's Action, not Bukkit's code: how a player interacts; only the action
// that the plug-in names.
package org.bukkit.event.block;

public enum Action {
	PHYSICAL
}
