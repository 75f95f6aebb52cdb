package me.NorneNex.DataConfig;

// data.yml: each player's lives and ban.
public class DataConfigFile extends ConfigFile {

	/**
	 * Keys are players.<uuid>.lives, as the placeholder reads them.
	 */
	public DataConfigFile() {
		super("data.yml");
	}
}
