/*
 * Bans a player for banTime seconds by storing the end moment as a date-time string under
 * players.<uuid>.banned and kicking them with the remaining time; CheckBan reads the same string
 * back. It changes the data config in memory only, so callers must save it afterwards.
 */
package me.NorneNex.Events;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.UUID;

import me.NorneNex.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TempBan {
	
    private Main main = Main.getInstance();

    public void TempBanPlayer(UUID uuid) {
    	LocalDateTime now= 	LocalDateTime.now();
	   	LocalDateTime banUntil = now.plusSeconds(main.getConfig().getInt("banTime"));
	    main.data.getConfig().set("players." + uuid.toString() + ".banned", banUntil.toString());
	    // The cast needs the player to be online, as they are when this runs from a death event.
	    Player player = (Player) Bukkit.getEntity(uuid);
        Duration timeLeft = Duration.between(LocalDateTime.now(), banUntil);
        int dLeft = (int) timeLeft.toDays();
        int hLeft = (int) (timeLeft.toHours() - (timeLeft.toDays() * 24));
        int mLeft = (int) (timeLeft.toMinutes() - (timeLeft.toHours() * 60));
        int sLeft = (int) ((timeLeft.toMillis() / 1000) - (timeLeft.toMinutes() * 60));
    	String message = main.Translate(main.Messages.getConfig().getString("banReason") + main.Messages.getConfig().getString("unBanIn") + dLeft + main.Messages.getConfig().getString("days") + hLeft + main.Messages.getConfig().getString("hours") + mLeft + main.Messages.getConfig().getString("minutes") + sLeft + main.Messages.getConfig().getString("seconds"));
	    player.kickPlayer(message);
	    

    }
    
    public boolean CheckBan(UUID uuid) {
	    LocalDateTime now = LocalDateTime.now();
    	if(main.data.getConfig().getString("players." + uuid.toString() + ".banned") != null) {
	    	String date = main.data.getConfig().getString("players." + uuid.toString() + ".banned");
	    	LocalDateTime banUntil = LocalDateTime.parse(date);
	    	// The ban still holds at the exact end moment; only a time strictly after it lifts the
	    	// ban. CheckBan does not remove the expired entry.
	    	if(now.isAfter(banUntil) == false) {
	    		return true;		    		
	    	}		    		
	    } 
    	return false;
    }
    
}
