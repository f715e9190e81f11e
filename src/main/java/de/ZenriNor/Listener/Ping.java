/*
 * Sets the server-list MOTD on each ping: with motd on, it joins part 1, the kick counter and part
 * 2, each part color-translated from '&' codes; otherwise it shows the default MOTD.
 */
package de.ZenriNor.Listener;

import de.ZenriNor.Main.MainPlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Ping implements Listener {

	
	@EventHandler
	public void onPing(ServerListPingEvent event){
		if (MainPlugin.motd){
			event.setMotd(ChatColor.translateAlternateColorCodes('&', MainPlugin.MotdPart1) + MainPlugin.Banned + ChatColor.translateAlternateColorCodes('&', MainPlugin.MotdPart2));			
		}else{
			event.setMotd(ChatColor.translateAlternateColorCodes('&', MainPlugin.defaultmotd));
		}
	}
	
}
