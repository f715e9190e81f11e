/*
 * Handles the /maintenance command sent by a player. It branches first on how many arguments were
 * given, then on the words themselves. Depending on those, it prints a help, settings or about
 * menu, opens a GUI, or changes the static settings held on MainPlugin: maintenance on/off, ban,
 * allowop, gui, motd and the three motd texts. These are public static fields, so each change is
 * seen by every later reader in the same server process. Switching maintenance on, or switching
 * allowperms off while maintenance is on, can kick every online player at once.
 */
package de.NorveRen.Commands;

import de.NorveRen.GUI.MainGUI;
import de.ZenriNor.Main.MainPlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Keeps no state of its own; every effect goes through MainPlugin's static fields or through
 * messages and kicks sent to players.
 */
public class MaintenanceCommand implements CommandExecutor {

        /**
         * Returns true on every path a player can reach, including unknown words and denied
         * permissions, so the server never prints the usage text for them. It returns false only
         * for senders that are not players, or when the command name is not maintenance. On
         * Bukkit, a false return makes the server show the command's usage string. Every argument
         * is matched case-insensitively.
         */
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
                // Guards against this executor being attached to another command; any other name
                // falls through to the final return false.
                if(cmd.getName().equalsIgnoreCase("maintenance")) {
                        // Only players are handled, because every branch below replies through
                        // Player methods and checks player permissions; the console reaches the
                        // else branch that returns false.
                        if(sender instanceof Player) {
                                Player p = (Player) sender;
                                // With no arguments, the reply depends on the gui flag, which
                                // /maintenance settings gui flips; no permission is checked for
                                // either the GUI or the text menu.
                                if(args.length == 0) {
                                	if(MainPlugin.gui) {
                                		MainGUI.openMainGui(p);
                                		return true;
                                	}else{
                                		// Same text as the help subcommand further down, so the
                                		// two lists need to be edited together to stay alike.
                                		p.sendMessage("§a------- " + MainPlugin.prefix + " §a-------");
                                		p.sendMessage("");
                                		p.sendMessage("§9/maintenance §7- Shows this menu");
                                		p.sendMessage("");
                                		p.sendMessage("§9/maintenance §aon §7- Toggle maintenance mode on");
                                		p.sendMessage("§9/maintenance §coff §7- Toggle maintenance mode off");
                                		p.sendMessage("");
                                		p.sendMessage("§9/maintenance §5about §7- Information about me.");
                                		p.sendMessage("");
                                		p.sendMessage("§9/maintenance §asettings §7- Show settings menu");
                                		p.sendMessage("");
                                		p.sendMessage("§a---------------------------");
                                		return true;
                                	}
                                	
                                } else if(args.length == 1) {
                                    // "on" and "off" use separate permission nodes, and an
                                    // operator passes either check whether or not the node is
                                    // granted.
                                    if(args[0].equalsIgnoreCase("on")) {
                                    	if(p.hasPermission("Maintenance.toggle.on") || p.isOp()) {
                                    		
                                    		// The switch only happens from the off state; a second
                                    		// "on" just reports that maintenance is already on, so
                                    		// the kick below runs once per switch.
                                    		if(MainPlugin.enabled == false) {
                                    			MainPlugin.enabled = true;
                                    			p.sendMessage(MainPlugin.prefix + " §aMaintenance Mode on.");
                                    			// With allowop false, every online player, the
                                    			// sender included, is kicked with the prefix text;
                                    			// with allowop true nobody is kicked here and the
                                    			// command simply returns.
                                    			if(MainPlugin.allowop == false) {
                                        			for (Player t : Bukkit.getServer().getOnlinePlayers()) {
                                        				t.kickPlayer(MainPlugin.prefix + "§cPermission Mode off.");
                                        			}
                                        			return true;
                                    				
                                    			}else{
                                    				return true;
                                    			}
                                    			
                                    		}else{
                                    			p.sendMessage(MainPlugin.prefix + " §cMaintenance Mode already on.");
                                    			return true;
                                    		}
                                    		
                                    	}else{
                                    		p.sendMessage(MainPlugin.prefix + " §cYou have no permission for this.");
                                    		return true;
                                    	}
                                    	
                                    } else if(args[0].equalsIgnoreCase("off")) {
                                    	// Switching off only clears the flag and tells the sender;
                                    	// players kicked earlier are not notified.
                                    	if(p.hasPermission("Maintenance.toggle.off") || p.isOp()) {
                                    		
                                    		
                                    		if(MainPlugin.enabled == true) {
                                    			MainPlugin.enabled = false;
                                    			p.sendMessage(MainPlugin.prefix + " §aMaintenance Mode off.");
                                    			return true;
                                    		}else{
                                    			p.sendMessage(MainPlugin.prefix + " §cMaintenance Mode already off.");
                                    			return true;
                                    		}
                                    		
                                    	}else{
                                    		
                                    		p.sendMessage(MainPlugin.prefix + " §cYou have no permission for this.");
                                    		return true;
                                    	}
                                            
                                    } else if(args[0].equalsIgnoreCase("help")) {
                                    	// Help prints the same menu as the no-argument text view
                                    	// but never opens the GUI, even when gui is on.
                                    	p.sendMessage("§a------- " + MainPlugin.prefix + " §a-------");
                                		p.sendMessage("");
                                		p.sendMessage("§9/maintenance §7- Shows this menu");
                                		p.sendMessage("");
                                		p.sendMessage("§9/maintenance §aon §7- Toggle maintenance mode on");
                                		p.sendMessage("§9/maintenance §coff §7- Toggle maintenance mode off");
                                		p.sendMessage("");
                                		p.sendMessage("§9/maintenance §5about §7- Information about me.");
                                		p.sendMessage("");
                                		p.sendMessage("§9/maintenance §asettings §7- Show settings menu");
                                		p.sendMessage("");
                                		p.sendMessage("§a---------------------------");
                                		return true;
                                    }else if(args[0].equalsIgnoreCase("settings")) {
                        				// Listing the settings is guarded by the lowercase node
                        				// maintenance.settings, the same node checked before every
                        				// settings change further down.
                        				if(p.hasPermission("maintenance.settings") || p.isOp()) {
                        					p.sendMessage("§a------- §2§lSETTINGS §a-------");
                        					p.sendMessage("");
                        					p.sendMessage("§9/maintenance settings §7- Shows this menu");
                        					p.sendMessage("");
                        					p.sendMessage("§9/maintenance settings §cban §7- Toggle ban mode");
                        					p.sendMessage("§9/maintenance settings §aallowperms §7- Toggle permission mode");
                        					// The warning belongs to allowperms: switching it off
                        					// while maintenance is on kicks everyone, as done in
                        					// the two-argument branch.
                        					p.sendMessage("§c§lWARNING: §cAllplayers will be kicked and not even Op's can join again.");
                        					p.sendMessage("");
                        	                    p.sendMessage("§9/maintenance settings §6motd §7- Toggle Motd");
                        	                    p.sendMessage("");
                        	                    p.sendMessage("§9/maintenance settings motd §2set <message> §7- Define Default Motd");
                        	                    p.sendMessage("§9/maintenance settings motd §5set1 <message> §7- Define Motd Part 1");
                        	                    p.sendMessage("§9/maintenance settings motd §6set2 <message> §7- Define Motd Part 2");
                        					p.sendMessage("");
                        				    p.sendMessage("§9/maintenance settings §agui§7- Toggle Gui mode");
                        					p.sendMessage("");
                        					p.sendMessage("§a-------------------------");
                        					return true;
                        				}else{
                            				p.sendMessage(MainPlugin.prefix + " §cYou have no permissions for this.");
                            				return true;
                            			}
                                    }else if(args[0].equalsIgnoreCase("about")) {
                                    	// About needs no permission and prints MainPlugin.version
                                    	// next to fixed contact lines.
                                    	p.sendMessage("§a------- " + MainPlugin.prefix + " §a-------");
                                    	p.sendMessage("");
                                    	p.sendMessage("           §2§lABOUT");
                                    	p.sendMessage("");
                                    	p.sendMessage("§9Plugin by ExampleAuthor");
                                    	p.sendMessage("§7Version: §5" + MainPlugin.version);
                                    	p.sendMessage("");
                                    	p.sendMessage("§cYou§fTube§7: http://video.example/exampleauthor");
                                    	p.sendMessage("§9Twitter§7: @exampleauthor");
                                    	p.sendMessage("§bSkype§7: exampleauthor.");
                                    	p.sendMessage("");
                                    	p.sendMessage("§a---------------------------");
                                		return true;
                                	}else{
                                    	// Any other single word, for example /maintenance status,
                                    	// only gets this hint and still returns true.
                                    	p.sendMessage(MainPlugin.prefix + " §cPlease use /maintenance.");
                                	return true;
                                	}
                                } else if(args.length == 2) {
                    				if(args[0].equalsIgnoreCase("settings")) {
                    					
                    					// The permission is checked once, before the option is
                    					// read, so a player without the node gets the
                    					// no-permission reply even for an unknown option.
                    					if(p.hasPermission("maintenance.settings") || p.isOp()) {
                    						if(args[1].equalsIgnoreCase("ban")) {
                    							// ban is a plain toggle: each call flips it and
                    							// reports the new state, and nothing else changes
                    							// here.
                    							if(MainPlugin.ban == false) {
                    								MainPlugin.ban = true;
                    								p.sendMessage(MainPlugin.prefix + " §aBan mode on.");
                    								return true;
                    							}else{
                    								MainPlugin.ban = false;
                    								p.sendMessage(MainPlugin.prefix + " §aBan mode off.");
                    								return true;
                    							}
                    						} else if(args[1].equalsIgnoreCase("allowperms")) {
                    							// Turning allowop on only sets the flag; turning it
                    							// off is what kicks people, and only when
                    							// maintenance is already enabled.
                    							if(MainPlugin.allowop == false) {
                    								MainPlugin.allowop = true;
                    								p.sendMessage(MainPlugin.prefix + " §aPermissions Mode on.");
                    								return true;
                    							}else{
                    								MainPlugin.allowop = false;
                    								p.sendMessage(MainPlugin.prefix + " §aPermissions Mode off.");
                    								if(MainPlugin.enabled == true) {
                    									// Every online player, the sender included, is
                    									// kicked right away, just after the sender received
                    									// the confirmation message above.
                    									for (Player t : Bukkit.getServer().getOnlinePlayers()) {
                                            				t.kickPlayer(MainPlugin.prefix + "§cPermission Mode off.");
                                            			}
                                            			return true;
                                            			
                    								} else {
                    									// With maintenance off, the flag still changes, and
                    									// the sender is told it only takes effect once
                    									// maintenance is switched on.
                    									p.sendMessage(MainPlugin.prefix + "§aPermissions Mode off.");
                    									p.sendMessage(MainPlugin.prefix + "§aEnable Maintenance mode for it to work.");
                    									return true;
                    								}
                    	                        }
                        	                    }else if(args[1].equalsIgnoreCase("gui")) {
                        	                    	// gui only decides what /maintenance with no
                        	                    	// arguments shows: the inventory menu when true, the
                        	                    	// text menu when false.
                        	                    	if(MainPlugin.gui == false) {
                        	                    		MainPlugin.gui = true;
                        	                    		p.sendMessage(MainPlugin.prefix + " §aGUI enabled.");
                        	                    		return true;
                        	                    	}else{
                        	                    		MainPlugin.gui = false;
                        	                    		p.sendMessage(MainPlugin.prefix + " §cGUI disabled.");
                        	                    		return true;
                        	                    	}
                        	                    }else if(args[1].equalsIgnoreCase("motd")) {
                        	                        // Turning motd on echoes the two stored parts with &
                        	                        // colour codes translated to § codes, for example
                        	                        // "&aOpen" shows as a green "Open". Turning it off
                        	                        // only tells the sender that the default text is
                        	                        // used.
                        	                        if(MainPlugin.motd == false) {
                        	                            MainPlugin.motd = true;
                        	                            p.sendMessage(MainPlugin.prefix + " §aMotd on.");
                        	                            p.sendMessage("§6Part 1: " + ChatColor.translateAlternateColorCodes('&',MainPlugin.MotdPart1));
                        	                            p.sendMessage("§6Part 2: " + ChatColor.translateAlternateColorCodes('&',MainPlugin.MotdPart2));
                        	                            return true;
                        	                        }else{
                        	                            MainPlugin.motd = false;
                        	                            p.sendMessage(MainPlugin.prefix + " §aMotd off.");
                        	                            p.sendMessage("§aDefault Motd will be used.");
                        	                            return true;
                        	                        }
                            	                    }else{
                    								p.sendMessage(MainPlugin.prefix + " §cPlease use /maintenance");
                    								return true;
                    							}
                                    		
                    					}else{
                	                            p.sendMessage(MainPlugin.prefix + " §cYou have no permission for this.");
                							return true;
                                    	} 
                    				}else{
        	                            p.sendMessage(MainPlugin.prefix + " §cPlease use /maintenance");
            					return true;
                    				}
                                }else if(args.length >= 3) {
                                	if(args[0].equalsIgnoreCase("settings")) {
                                        if(p.hasPermission("maintenance.settings") || p.isOp()) {
                                            if(args[1].equalsIgnoreCase("motd")) {
                                                // set stores defaultmotd, set1 stores MotdPart1 and
                                                // set2 stores MotdPart2; all three build their text
                                                // the same way.
                                                if(args[2].equalsIgnoreCase("set")) {
                                                    StringBuilder builder = new StringBuilder();
                                                    // Words from index 3 on are joined with a space
                                                    // after each one. For example, "/maintenance
                                                    // settings motd set &aHello world" has args[3] =
                                                    // "&aHello" and args[4] = "world", giving "&aHello
                                                    // world " with a trailing space. With exactly three
                                                    // arguments the loop appends nothing.
                                                    for(int i = 3; i < args.length; i++) {
                                                        builder.append(args[i] + " ");
                                                    }
                                                    // The & codes are converted to § codes before
                                                    // storing, so the field already holds display-ready
                                                    // colours. The echo below translates again, which
                                                    // leaves § codes as they are.
                                                    MainPlugin.defaultmotd = ChatColor.translateAlternateColorCodes('&', builder.toString());
                                                    p.sendMessage(MainPlugin.prefix + " §aDefault Motd set.");
                                                    p.sendMessage("§6It's now: " + ChatColor.translateAlternateColorCodes('&', MainPlugin.defaultmotd));
                                                    return true;
                                                }else if(args[2].equalsIgnoreCase("set1")) {
                                                    StringBuilder builder = new StringBuilder();
                                                    for(int i = 3; i < args.length; i++) {
                                                        builder.append(args[i] + " ");
                                                    }
                                                    // Same join and translation as set, stored as part 1
                                                    // and echoed back to the sender.
                                                    MainPlugin.MotdPart1 = ChatColor.translateAlternateColorCodes('&', builder.toString());
                                                    p.sendMessage(MainPlugin.prefix + " §aMotd Part 1 set.");
                                                    p.sendMessage("§6It's now: " + ChatColor.translateAlternateColorCodes('&', MainPlugin.MotdPart1));
                                                    return true;
                                                }else if(args[2].equalsIgnoreCase("set2")) {
                                                    StringBuilder builder = new StringBuilder();
                                                    for(int i = 3; i < args.length; i++) {
                                                        builder.append(args[i] + " ");
                                                    }
                                                    // Same join and translation as set, stored as part 2
                                                    // and echoed back to the sender.
                                                    MainPlugin.MotdPart2 = ChatColor.translateAlternateColorCodes('&', builder.toString());
                                                    p.sendMessage(MainPlugin.prefix + " §aMotd Part 2 set.");
                                                    p.sendMessage("§6It's now: " + ChatColor.translateAlternateColorCodes('&', MainPlugin.MotdPart2));
                                                    return true;
                                                }else{
                                                    // An unknown motd action, for example clear, gets
                                                    // the usage hint and stores nothing.
                                                    p.sendMessage(MainPlugin.prefix + " §cPlease use /maintenance");
                                                    return true;
                                                }
                                                
                                            }else{
                                                // Only motd takes a value. For example, /maintenance
                                                // settings ban on lands here, because ban is toggled
                                                // only with exactly two arguments.
                                                p.sendMessage(MainPlugin.prefix + " §cPlease use /maintenance");
                                                return true;
                                            }
                                       
                                        }else{
                                            p.sendMessage(MainPlugin.prefix + " §cYou have no permission for this.");
                                            return true;
                                        }
                                	}else{
                                		p.sendMessage(MainPlugin.prefix + " §cPlease use /maintenance");
                            			return true;
                                	}
                               } else{
                            	   	p.sendMessage(MainPlugin.prefix + " §cPlease use /maintenance");
           							 return true;
                               }
                        } else {
                        	// A sender that is not a player gets no message from this class;
                        	// returning false lets the server print the command's usage text.
                        	return false;
                        	
                        }
                }
                return false;
        }
}
