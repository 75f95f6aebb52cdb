/*
 * Bukkit plugin entry point. onEnable stores the static instance, builds the message, data and ban
 * helpers, writes their default config files, then binds the lives command and three event
 * listeners. A PlaceholderAPI expansion is registered only when that plugin is enabled.
 * getInstance returns null until onEnable runs.
 */
package me.NorneNex.Main;

import me.NorneNex.Commands.PlayerCommands;
import me.NorneNex.DataConfig.CustomMessagesConfig;
import me.NorneNex.DataConfig.DataConfigFile;
import me.NorneNex.Events.OnDeath;
import me.NorneNex.Events.OnEat;
import me.NorneNex.Events.OnJoin;
import me.NorneNex.Events.TempBan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;

    public CustomMessagesConfig Messages;

    public DataConfigFile data;

    public TempBan Ban;


    @Override
    public void onEnable() {
        instance = this;
        Messages = new CustomMessagesConfig();
        data = new DataConfigFile();
        Ban = new TempBan();

        saveDefaultConfig();
        data.saveDefaultConfig();
        Messages.saveDefaultConfig();

        // The lives command must be declared in plugin.yml, or getCommand returns null here.
        getCommand("lives").setExecutor(new PlayerCommands());
        getServer().getPluginManager().registerEvents(new OnJoin(), this);
        getServer().getPluginManager().registerEvents(new OnDeath(), this);
        getServer().getPluginManager().registerEvents(new OnEat(), this);

        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")){
            Bukkit.getConsoleSender().sendMessage("Lives PlaceHolderAPI succsefully enabled!");
            new LivesPlaceholder().register();
        }

    }

    @Override
    public void onDisable() {

    }

    public static Main getInstance() {
        return instance;
    }

    /**
     * Converts ampersand colour codes into Minecraft section-sign codes, so "&aHi" becomes green
     * "Hi".
     */
    public String Translate(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
