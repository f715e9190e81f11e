package de.ZenriNor.Listener;

import de.ZenriNor.Main.MainPlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Only while maintenance is on: with allowop off, every joining player is kicked, ops
		// included; with it on, ops and maintenance.Join holders get in.
		if (MainPlugin.enabled == false){
			return;
		}
		if (MainPlugin.allowop == true){
			if (!p.isOp() && !p.hasPermission("maintenance.Join")){
				p.kickPlayer(ChatColor.translateAlternateColorCodes('&', MainPlugin.KickMessage));
				if (MainPlugin.ban){
					p.setBanned(true);
				}
				// Counts every kick, banned or not; the ping MOTD shows this number.
				MainPlugin.Banned++;
			}
		}else{
			p.kickPlayer(ChatColor.translateAlternateColorCodes('&', MainPlugin.KickMessage));
			if (MainPlugin.ban){
				p.setBanned(true);
			}
			MainPlugin.Banned++;
		}
	}
}
