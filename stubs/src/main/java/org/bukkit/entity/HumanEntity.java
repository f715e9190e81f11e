// Stand-in for Bukkit 1.8's HumanEntity, not Bukkit's code: who clicks in a menu; the stand-in's
// only human entities are players.
package org.bukkit.entity;

public interface HumanEntity {
}
