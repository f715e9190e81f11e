/*
 * Turns a queued player's next chat message into a MOTD setting, storing it raw for Ping to color,
 * cancelling its broadcast and dequeuing the name so only one message is taken.
 */
package de.ZenriNor.Listener;

import de.ZenriNor.Main.MainPlugin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class onChat implements Listener{

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		// Each list is checked separately, so a name in several lists stores the same message in
		// each matching field.
		if (MainPlugin.chat.contains(p.getName())){
			e.setCancelled(true);
			MainPlugin.defaultmotd = e.getMessage();
			MainPlugin.chat.remove(p.getName());
			p.sendMessage(MainPlugin.prefix + " §aDefault Motd set.");
		}
		if (MainPlugin.chat1.contains(p.getName())){
			e.setCancelled(true);
			MainPlugin.MotdPart1 = e.getMessage();
			MainPlugin.chat1.remove(p.getName());
			p.sendMessage(MainPlugin.prefix + " §aMotd Part 1 set.");
		}
		if (MainPlugin.chat2.contains(p.getName())){
			e.setCancelled(true);
			MainPlugin.MotdPart2 = e.getMessage();
			MainPlugin.chat2.remove(p.getName());
			p.sendMessage(MainPlugin.prefix + " §aMotd Part 2 set.");
		}
	}

	
}
