// Stand-in for Bukkit 1.8's Listener, not Bukkit's code: a holder of @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
