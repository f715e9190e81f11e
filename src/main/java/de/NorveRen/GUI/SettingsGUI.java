/*
 * Shows a nine-slot settings menu that sits between the main menu and the MOTD menu, and turns
 * clicks on it into maintenance settings commands or navigation. openSettingsGui places the ban,
 * permjoin, GUI, MOTD and back buttons in slots 0, 1, 3, 6 and 8. onInventoryClick recognizes the
 * menu only by its title and each button only by its material. Toggle buttons close the menu and
 * run a matching maintenance settings subcommand as the player, while redstone reopens MainGUI and
 * the experience bottle opens MOTDGUI.
 */
package de.NorveRen.GUI;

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

public class SettingsGUI implements Listener {
	public static void openSettingsGui(Player p) {
	    // The handler below matches this title string case-insensitively, so any change here must
	    // be made there too.
	    Inventory Gui = Bukkit.createInventory(null, 9, "§aSettings");
	    ItemStack Platz = new ItemStack(Material.STAINED_GLASS_PANE);
	    ItemMeta PlatzMeta = Platz.getItemMeta();
	    PlatzMeta.setDisplayName(" ");
	    Platz.setItemMeta(PlatzMeta);
	    ItemStack ban = new ItemStack(Material.REDSTONE_BLOCK);
	    ItemMeta banMeta = ban.getItemMeta();
	    banMeta.setDisplayName("§aToggle Ban");
	    ban.setItemMeta(banMeta);
	    ItemStack allowperms = new ItemStack(Material.SLIME_BLOCK);
	    ItemMeta allowpermsMeta = allowperms.getItemMeta();
	    allowpermsMeta.setDisplayName("§aToggle Permjoin");
	    allowperms.setItemMeta(allowpermsMeta);
	    ItemStack MOTD = new ItemStack(Material.EXP_BOTTLE);
	    ItemMeta MOTDMeta = MOTD.getItemMeta();
	    MOTDMeta.setDisplayName("§aMOTD Settings");
	    MOTD.setItemMeta(MOTDMeta);
	    ItemStack GUI = new ItemStack(Material.EYE_OF_ENDER);
	    ItemMeta GUIMeta = GUI.getItemMeta();
	    GUIMeta.setDisplayName("§aToggle GUI");
	    GUI.setItemMeta(GUIMeta);
	    ItemStack Back = new ItemStack(Material.REDSTONE);
	    ItemMeta BackMeta = Back.getItemMeta();
	    BackMeta.setDisplayName("§cBack");
	    Back.setItemMeta(BackMeta);
	    // Slots are filled out of index order, which does not matter; what matters is that no two
	    // buttons share a material.
	    Gui.setItem(0, ban);
	    Gui.setItem(1, allowperms);
	    Gui.setItem(6, MOTD);
	    Gui.setItem(3, GUI);
	    Gui.setItem(8, Back);
	    p.openInventory(Gui);
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) throws IllegalArgumentException, SQLException, InterruptedException {
		if(e.getInventory().getName().equalsIgnoreCase("§aSettings")){
			e.setCancelled(true);
	        // The cast assumes the clicker is a Player, while getWhoClicked only declares a
	        // HumanEntity.
	        Player p= (Player)e.getWhoClicked();
	        // clicks outside the inventory have no item; raw slots past the menu are the player's own
	        if (e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()){
	           return;
	        }
	        if (e.getCurrentItem().getType() == Material.REDSTONE_BLOCK){
	           p.closeInventory();
	           p.performCommand("maintenance settings ban");
	        }
	        if (e.getCurrentItem().getType() == Material.SLIME_BLOCK){
	           p.closeInventory();
	           p.performCommand("maintenance settings allowperms");
	        }
	        // Redstone means Back here and in MOTDGUI but Close in MainGUI; each handler sees only
	        // its own menu because of the title check.
	        if (e.getCurrentItem().getType() == Material.REDSTONE){
		           p.closeInventory();
		           MainGUI.openMainGui(p);
		        }
	        if (e.getCurrentItem().getType() == Material.EYE_OF_ENDER){
	        	   p.closeInventory();
	        	   p.performCommand("maintenance settings gui");
	        }
	        if (e.getCurrentItem().getType() == Material.EXP_BOTTLE){
	        	   p.closeInventory();
	        	   MOTDGUI.openMotdGui(p);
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
