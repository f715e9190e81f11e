// Stand-in for Bukkit 1.8's CommandSender, not Bukkit's code: whoever runs a command, a player or
// the console.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
