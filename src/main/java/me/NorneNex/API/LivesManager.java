/*
 * Stores each player's life count in the data config under players.<uuid>.lives and builds the red
 * potion that grants lives. Every change is saved to disk at once, and the potion is rebuilt from
 * config on each call so other code can compare items with it.
 */
package me.NorneNex.API;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.NorneNex.Main.Main;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;

public class LivesManager {
	
private Main main = Main.getInstance();
    
    /**
     * A missing entry reads as 0, so the first add for an unknown player stores just the amount;
     * no upper limit is applied here.
     */
    public void AddLives(UUID uuid, int amount) {
    	int currentLives = this.main.data.getConfig().getInt("players." + uuid + ".lives");
    	main.data.getConfig().set("players." + uuid + ".lives", currentLives + amount);
    	main.data.saveConfig();
    }
    
	public void SetLives(UUID uuid, int lives) {
    	this.main.data.getConfig().set("players." + uuid + ".lives", lives);
    	main.data.saveConfig();
    }
    public boolean CheckMax(UUID uuid) {
    	int lives = main.data.getConfig().getInt("players." + uuid + ".lives");
    	// At or above maxLives counts as full, e.g. 5 lives with maxLives 5 returns true.
    	if(lives >= main.getConfig().getInt("maxLives")) {
    		return true;    		
    	}
    	else {
    		return false;
    	}
    	
    }
    public void ResetToMax(UUID uuid) {
    	main.data.getConfig().set("players." + uuid + ".lives", main.getConfig().getInt("maxLives"));
    	main.data.saveConfig();
    }	
    public ItemStack getPotion() {
	   	 Color color = Color.RED;
		 ItemStack i = new ItemStack(Material.POTION);
		 PotionMeta im = (PotionMeta) i.getItemMeta(); 
		 im.setColor(color);
		 im.setDisplayName(main.Translate(main.getConfig().getString("potionName")));
		 im.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
         List<String> lore = new ArrayList<String>();
    	 lore.add(main.Translate(main.getConfig().getString("potionLore")));
    	 im.setLore(lore);
         i.setItemMeta(im);  	   
	     return i;
    }    
	/**
	 * Adds one fresh stack per loop pass; a zero or negative amount gives nothing.
	 */
	public void getPotion(Player player, int amount) {
		for(int i = 0; i < amount; i++) {
			player.getInventory().addItem(getPotion());    		
		}
		
	}

   
}
