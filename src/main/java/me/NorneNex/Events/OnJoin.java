/*
 * On join, gives first-time players or players without stored data the default life count, then
 * kicks anyone whose ban time has not passed. The ban end is read back as the date-time string
 * written by TempBan, and the remaining time is split into days, hours, minutes and seconds for
 * the kick message.
 */
package me.NorneNex.Events;

import java.time.Duration;
import java.time.LocalDateTime;

import me.NorneNex.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener {
	
	private Main main = Main.getInstance();	
    
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
    	Player player = event.getPlayer();
    	System.out.println(player);
        // Either condition alone resets lives to defaultLives, so a player new to the server gets
        // the default even if a data entry already exists.
        if(player.hasPlayedBefore() == false || main.data.getConfig().getString("players." + player.getUniqueId().toString()) == null) { 	  	
        	main.data.getConfig().set("players." + player.getUniqueId().toString() + ".lives", main.getConfig().getInt("defaultLives"));
        	main.data.saveConfig();
        }
        if(main.Ban.CheckBan(player.getUniqueId())){        	
        	String date = main.data.getConfig().getString("players." + player.getUniqueId().toString() + ".banned");
        	LocalDateTime banUntil = LocalDateTime.parse(date);
            Duration timeLeft = Duration.between(LocalDateTime.now(), banUntil);
            int dLeft = (int) timeLeft.toDays();
            // Each unit subtracts the larger unit's total, e.g. 90061 seconds left gives 1 day, 1
            // hour, 1 minute and 1 second.
            int hLeft = (int) (timeLeft.toHours() - (timeLeft.toDays() * 24));
            int mLeft = (int) (timeLeft.toMinutes() - (timeLeft.toHours() * 60));
            int sLeft = (int) ((timeLeft.toMillis() / 1000) - (timeLeft.toMinutes() * 60));
        	final String message = main.Translate(main.Messages.getConfig().getString("banReason") + main.Messages.getConfig().getString("unBanIn") + dLeft + main.Messages.getConfig().getString("days") + hLeft + main.Messages.getConfig().getString("hours") + mLeft + main.Messages.getConfig().getString("minutes") + sLeft + main.Messages.getConfig().getString("seconds"));        	        	
        	// kick one second after joining
        	Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
    		    @Override
    		    public void run() {
    		    	player.kickPlayer(message);
    		    }}, 20L);
        }
    }
    
	

}
