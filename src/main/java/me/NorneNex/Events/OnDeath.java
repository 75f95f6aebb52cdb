/*
 * Counts down a player's lives on each death and, once a player dies with none left, bans them and
 * restores livesAfterBan.
 */
package me.NorneNex.Events;

import me.NorneNex.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class OnDeath implements Listener{
	private Main main = Main.getInstance();
    
    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
    	Player player = event.getEntity();    	
    	if(main.data.getConfig().getInt("players." + player.getUniqueId() + ".lives") == 0) {
    		// TempBanPlayer writes the ban time without saving, so the saveConfig below also
    		// stores it. E.g. with 1 life a death leaves 0, and the next death bans.
    		main.Ban.TempBanPlayer(player.getUniqueId());
    		main.data.getConfig().set("players." + player.getUniqueId() + ".lives", main.getConfig().getInt("livesAfterBan"));
        	main.data.saveConfig();
    	}
    	else {
    		int currentLives = main.data.getConfig().getInt("players." + player.getUniqueId() + ".lives");
        	main.data.getConfig().set("players." + player.getUniqueId() + ".lives", currentLives - 1);
        	main.data.saveConfig();
    	}

	   
   }
  
    
    

}
