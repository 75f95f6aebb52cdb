/*
 * Reads the YAML file called name in the plug-in's data folder on the first getConfig and keeps
 * that tree until reloadConfig reads it again. saveConfig writes the kept tree back and only
 * prints an IOException. saveDefaultConfig copies the bundled resource only when the file is
 * absent.
 */
package me.NorneNex.DataConfig;

import java.io.File;
import java.io.IOException;

import me.NorneNex.Main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

// A YAML file in the plug-in's folder, copied out of the jar on first start.
public class ConfigFile {

	private Main main = Main.getInstance();

	private final String name;

	private FileConfiguration config;

	public ConfigFile(String name) {
		this.name = name;
	}

	private File file() {
		return new File(main.getDataFolder(), name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file());
	}

	public void saveConfig() {
		try {
			getConfig().save(file());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig() {
		if (!file().exists()) {
			main.saveResource(name, false);
		}
	}
}
