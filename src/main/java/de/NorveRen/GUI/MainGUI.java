/*
 * Shows the plugin's top-level nine-slot menu and maps clicks on its buttons to maintenance
 * commands or to the settings menu. openMainGui places the about head and the toggle on, settings,
 * toggle off and close buttons in slots 0, 2, 4, 6 and 8. onInventoryClick acts only on an
 * inventory with the same title and picks the action from the clicked item's material. Every
 * button first closes the menu, then runs a maintenance subcommand as the player, opens
 * SettingsGUI, or does nothing more.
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
import org.bukkit.inventory.meta.SkullMeta;

public class MainGUI implements Listener {
	public static void openMainGui(Player p){
	    Inventory Gui = Bukkit.createInventory(null, 9, "§cMaintenance §6Manager");
	    // Damage value 3 makes the skull a player head, which is what lets the SkullMeta owner set
	    // below change its texture.
	    ItemStack Head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	    SkullMeta HeadMeta = (SkullMeta)Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
	    HeadMeta.setOwner("Sample_Builder");
	    HeadMeta.setDisplayName("§2§lAbout");
	    Head.setItemMeta(HeadMeta);
	    ItemStack Toggleon = new ItemStack(Material.GLOWSTONE);
	    ItemMeta ToggleonMeta = Toggleon.getItemMeta();
	    ToggleonMeta.setDisplayName("§aToggle On");
	    Toggleon.setItemMeta(ToggleonMeta);
	    ItemStack Toggleoff = new ItemStack(Material.REDSTONE_LAMP_OFF);
	    ItemMeta ToggleoffMeta = Toggleoff.getItemMeta();
	    ToggleoffMeta.setDisplayName("§cToggle off");
	    Toggleoff.setItemMeta(ToggleoffMeta);
	    ItemStack Back = new ItemStack(Material.REDSTONE);
	    ItemMeta BackMeta = Back.getItemMeta();
	    BackMeta.setDisplayName("§cClose");
	    Back.setItemMeta(BackMeta);
	    ItemStack Options = new ItemStack(Material.SLIME_BALL);
	    ItemMeta OptionsMeta = Options.getItemMeta();
	    OptionsMeta.setDisplayName("§9Settings");
	    Options.setItemMeta(OptionsMeta);
	    // These materials must stay distinct from each other, since the handler identifies each
	    // button only by the clicked item's type.
	    Gui.setItem(0, Head);
	    Gui.setItem(2, Toggleon);
	    Gui.setItem(6, Toggleoff);
	    Gui.setItem(4, Options);
	    Gui.setItem(8, Back);
	    p.openInventory(Gui);
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) throws IllegalArgumentException, SQLException, InterruptedException {
		if(e.getInventory().getName().equalsIgnoreCase("§cMaintenance §6Manager")){
			e.setCancelled(true);
	        Player p= (Player)e.getWhoClicked();
	        // clicks outside the inventory have no item; raw slots past the menu are the player's own
	        if (e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()){
	           return;
	        }
	        if (e.getCurrentItem().getType() == Material.SKULL_ITEM){
	           p.closeInventory();
	           p.performCommand("maintenance about");
	        }
	        if (e.getCurrentItem().getType()==Material.GLOWSTONE){
	           p.closeInventory();
	           // performCommand runs the text as if the player had typed it, so the player's own
	           // permissions for the maintenance command still apply.
	           p.performCommand("maintenance on");
	        }
	        if (e.getCurrentItem().getType()==Material.REDSTONE_LAMP_OFF){
		           p.closeInventory();
		           p.performCommand("maintenance off");
		        }
	        // The close button needs no further action; closing the menu is its whole effect.
	        if (e.getCurrentItem().getType()==Material.REDSTONE){
		           p.closeInventory();
		        }
	        if (e.getCurrentItem().getType()==Material.SLIME_BALL){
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
