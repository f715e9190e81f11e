// Stand-in for Bukkit 1.8's CommandExecutor, not Bukkit's code.
package org.bukkit.command;

public interface CommandExecutor {

	/** Returns false to have the server show the command's usage to the sender. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
