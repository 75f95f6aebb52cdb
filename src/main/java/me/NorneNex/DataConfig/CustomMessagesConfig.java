package me.NorneNex.DataConfig;

// messages.yml: the texts the plug-in sends.
public class CustomMessagesConfig extends ConfigFile {

	/**
	 * saveDefaultConfig copies a jar resource of this name.
	 */
	public CustomMessagesConfig() {
		super("messages.yml");
	}
}
