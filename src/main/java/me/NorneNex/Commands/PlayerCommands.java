/*
 * Handles the /lives command for players only: with no arguments it prints help, otherwise it
 * dispatches on the first argument to check, potion, reload, add or set. Each subcommand sits
 * behind the lives.admin permission and reads or writes life counts through the data config or
 * LivesManager. In add and set, bad numbers, missing arguments and unknown names land in empty
 * catch blocks, so the sender gets no reply.
 */
package me.NorneNex.Commands;

import me.NorneNex.API.LivesManager;
import me.NorneNex.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerCommands implements CommandExecutor{
	
	private Main main = Main.getInstance();
    

	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Commands from the console or command blocks skip everything and end at return false.
        if(sender instanceof Player) {
            Player player = (Player)sender;
            if(label.equalsIgnoreCase("lives")) {
                if(args.length == 0) {
                	player.sendMessage(main.Translate("&8-=[ &a+ &8]=- [ &aLives &8] -=[ &a+ &8]=-"));
                    player.sendMessage(" ");
                    player.sendMessage(main.Translate(" &e/lives &7- Plugins help command."));
                    player.sendMessage(main.Translate(" &e/lives check <nick>&7- Checks how many lives you have."));
                    player.sendMessage(main.Translate(" &e/lives reload &7- Reloads the config."));
                    player.sendMessage(main.Translate(" &e/lives add <nick> <int> &7- Adds lives to a player."));
                    player.sendMessage(main.Translate(" &e/lives set <nick> <int> &7- Decreases player lives."));
                    player.sendMessage(main.Translate(" &e/lives potion <int> &7- Gives you life adding potion."));
                    player.sendMessage(" ");
                    player.sendMessage(main.Translate("&8-=[ &a+ &8]=- [ &aLives &8] -=[ &a+ &8]=-"));
                }
                else if(args.length > 0) {
                	// Without lives.admin any argument list does nothing at all; only the help
                	// listing is open to every player.
                	if(player.hasPermission("lives.admin")) {
                		if(args[0].equalsIgnoreCase("check")) {
                		    if(args.length != 1) {
                		    	// Only online players are searched, by case-insensitive name; an
                		    	// offline or unknown name sends nothing.
                		    	for(Player target : Bukkit.getOnlinePlayers()) {
                		    		if(target.getName().equalsIgnoreCase(args[1])) {
                        				player.sendMessage(main.Translate(main.Messages.getConfig().getString("checkOtherLivesMessage1") + target.getName() + main.Translate(main.Messages.getConfig().getString("checkOtherLivesMessage2") + main.data.getConfig().getInt("players." + target.getUniqueId() + ".lives")) + main.Translate(main.Messages.getConfig().getString("checkOtherLivesMessage3"))));
                        			}
                		    	}
                            }
                            else {
                                // With no name the sender's own count is shown; an absent entry
                                // reads as 0.
                                player.sendMessage(main.Translate(main.Messages.getConfig().getString("checkLivesMessage1") + main.data.getConfig().getInt("players." + player.getUniqueId() + ".lives") + main.Translate(main.Messages.getConfig().getString("checkLivesMessage2"))));
                            }
                		}  
                		
                		if(args[0].equalsIgnoreCase("potion")) {	
                			LivesManager LM = new LivesManager();
                			try {
                				// A zero or negative count makes the loop run no times, so nothing
                				// is given; only a missing or non-numeric argument reaches the
                				// catch.
                				LM.getPotion(player, Integer.valueOf(args[1]));
                			} catch(Exception e) {
                				// no or invalid amount: give a single potion
                				player.getInventory().addItem(LM.getPotion());    		
    		                } 
                		}
                		if(args[0].equalsIgnoreCase("reload")) {
                			// Reloads the main settings, the life data and the messages from their
                			// files, with no reply to the sender.
                			main.reloadConfig();
                			main.data.reloadConfig();
                			main.Messages.reloadConfig();
                		}
                		
                		if(args[0].equalsIgnoreCase("add")) {
                			LivesManager LM = new LivesManager();
                			        // With three arguments the second names an online player;
                			        // Bukkit.getPlayer returns null for anyone not online, and the
                			        // resulting exception is caught silently. Otherwise args[1] is
                			        // the amount for the sender, e.g. /lives add 2 gives the
                			        // sender two more lives.
                			        if(args.length == 3) {
                			    try {
                				    Player target = Bukkit.getPlayer(args[1]);
                				    LM.AddLives(target.getUniqueId(), Integer.valueOf(args[2]));
                			    } 
                			    catch(Exception e) {
                			   } 
                			}
                			else {
                				try {
                				LM.AddLives(player.getUniqueId(), Integer.valueOf(args[1]));
                				} 
                			    catch(Exception e) {
                			   } 
                			}
                		}
                		if(args[0].equalsIgnoreCase("set")) {
                			LivesManager LM = new LivesManager();
                			        // Same argument layout as add, but the count is overwritten,
                			        // e.g. /lives set <nick> 0 leaves that player one death from a
                			        // ban.
                			        if(args.length == 3) {
                			    try {
                				    Player target = Bukkit.getPlayer(args[1]);
                				    LM.SetLives(target.getUniqueId(), Integer.valueOf(args[2]));
                			    } 
                			    catch(Exception e) {
                			   } 
                			}
                			else {
                				try {
                				LM.SetLives(player.getUniqueId(), Integer.valueOf(args[1]));
                				} 
                			    catch(Exception e) {
                			   } 
                			}
                		}
                	}
                }
            }


        }
		// Bukkit treats false as a failed command and also sends the command's usage text from
		// plugin.yml.
		return false;
	}
	
	
	
}
