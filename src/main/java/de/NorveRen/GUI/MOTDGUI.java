/*
 * Builds a nine-slot MOTD menu and turns clicks in it into actions, identifying the menu by its
 * title and each button by its item material. openMotdGui fills slots 0, 1, 2, 5 and 8 and shows
 * the menu, and onInventoryClick reacts only to inventories with that same title. The three text
 * buttons add the player's name to MainPlugin's chat, chat1 or chat2 collection and ask for chat
 * input. The lava bucket runs a maintenance command, and redstone returns to SettingsGUI.
 */
package de.NorveRen.GUI;

import de.ZenriNor.Main.MainPlugin;

import java.sql.SQLException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MOTDGUI implements Listener  {
	public static void openMotdGui(Player p) {
	    // The title is the menu's only identity: onInventoryClick compares against this exact
	    // string, ignoring case, so both must change together.
	    Inventory Gui = Bukkit.createInventory(null, 9, "§6MotD");
	    ItemStack Platz = new ItemStack(Material.STAINED_GLASS_PANE);
	    ItemMeta PlatzMeta = Platz.getItemMeta();
	    PlatzMeta.setDisplayName(" ");
	    Platz.setItemMeta(PlatzMeta);
	    ItemStack defaultMotd = new ItemStack(Material.DIAMOND);
	    ItemMeta defaultMotdMeta = defaultMotd.getItemMeta();
	    defaultMotdMeta.setDisplayName("§aSet Default Motd");
	    defaultMotd.setItemMeta(defaultMotdMeta);
	    ItemStack motdPart1 = new ItemStack(Material.EMERALD);
	    ItemMeta motdPart1Meta = motdPart1.getItemMeta();
	    motdPart1Meta.setDisplayName("§aSet Motd Part 1");
	    motdPart1.setItemMeta(motdPart1Meta);
	    ItemStack motdPart2 = new ItemStack(Material.GOLD_INGOT);
	    ItemMeta motdPart2Meta = motdPart2.getItemMeta();
	    motdPart2Meta.setDisplayName("§aSet Motd Part 2");
	    motdPart2.setItemMeta(motdPart2Meta);
	    ItemStack toggleMotd = new ItemStack(Material.LAVA_BUCKET);
	    ItemMeta toggleMotdMeta = toggleMotd.getItemMeta();
	    toggleMotdMeta.setDisplayName("§aToggle MotD");
	    toggleMotd.setItemMeta(toggleMotdMeta);
	    ItemStack Back = new ItemStack(Material.REDSTONE);
	    ItemMeta BackMeta = Back.getItemMeta();
	    BackMeta.setDisplayName("§cBack");
	    Back.setItemMeta(BackMeta);
	    // Each button uses a material found nowhere else in this menu, because the click handler
	    // tells buttons apart by material alone.
	    Gui.setItem(0, defaultMotd);
	    Gui.setItem(1, motdPart1);
	    Gui.setItem(2, motdPart2);
	    Gui.setItem(5, toggleMotd);
	    Gui.setItem(8, Back);
	    p.openInventory(Gui);
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) throws IllegalArgumentException, SQLException, InterruptedException {
		if(e.getInventory().getName().equalsIgnoreCase("§6MotD")){
			// The click is cancelled before the slot check, so even clicks in the player's own
			// inventory below the menu cannot move items while it is open.
			e.setCancelled(true);
	        Player p= (Player)e.getWhoClicked();
	        // clicks outside the inventory have no item; raw slots past the menu are the player's own
	        if (e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()){
	           return;
	        }
	        // These are separate ifs rather than else-if, but an item has one material, so at most
	        // one branch runs per click.
	        if (e.getCurrentItem().getType() == Material.DIAMOND){
	           p.closeInventory();
	           // The diamond, emerald and gold buttons differ only in which MainPlugin collection
	           // receives the name and in the prompt text.
	           MainPlugin.chat.add(p.getName());
	           p.sendMessage(MainPlugin.prefix + " §5Write new default motd in chat now.");
	        }
	        if (e.getCurrentItem().getType() == Material.EMERALD){
		           p.closeInventory();
		           MainPlugin.chat1.add(p.getName());
		           p.sendMessage(MainPlugin.prefix + " §5Write new motd part 1 in chat now.");
		        }
	        if (e.getCurrentItem().getType() == Material.GOLD_INGOT){
		           p.closeInventory();
		           MainPlugin.chat2.add(p.getName());
		           p.sendMessage(MainPlugin.prefix + " §5Write new motd part 2 in chat now.");
		        }
	        if (e.getCurrentItem().getType()==Material.LAVA_BUCKET){
		           p.closeInventory();
		       	   p.performCommand("maintenance settings motd");
		        }
	        if (e.getCurrentItem().getType() == Material.REDSTONE){
		           p.closeInventory();
		           SettingsGUI.openSettingsGui(p);
		        }
		}
	}	
	@EventHandler
	  public void onPlayerInteract(PlayerInteractEvent event){
	    Action a = event.getAction();
		ItemStack is = event.getItem();
		if(a == Action.PHYSICAL || is == null || is.getType() == Material.AIR) {
			return;
		}		
	  }
}
