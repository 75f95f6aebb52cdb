/*
 * Lets a player drink the life potion to gain one life, refusing it at the cap.
 */
package me.NorneNex.Events;

import me.NorneNex.API.LivesManager;
import me.NorneNex.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class OnEat implements Listener{
	private Main main = Main.getInstance();
    
	   	@EventHandler
        public void onEat(PlayerItemConsumeEvent event) {
	   		LivesManager LM = new LivesManager();	    		
			// Equality with a freshly built potion means the name, lore and colour from the
			// current config must match. Cancelling leaves the potion in the inventory.
			if(event.getItem().equals(LM.getPotion())) {
				Player player = event.getPlayer();
					if(main.data.getConfig().getInt("players." + player.getUniqueId() + ".lives") >= main.getConfig().getInt("maxLives")){
						player.sendMessage(main.Translate(main.Messages.getConfig().getString("maxLivesError")));
			            event.setCancelled(true);
					}
					else {
						LM.AddLives(player.getUniqueId(), +1);
					}
			}
	}
}
