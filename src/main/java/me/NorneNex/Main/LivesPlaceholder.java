/*
 * Reads players.<uuid>.lives from Main's data file on every request, so whatever that file's
 * loaded tree holds shows the next time the placeholder is filled.
 */
package me.NorneNex.Main;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

// %lives_lives%: the player's lives.
public class LivesPlaceholder extends PlaceholderExpansion {

	private Main main = Main.getInstance();

	@Override
	public String getIdentifier() {
		return "lives";
	}

	@Override
	public String getAuthor() {
		return "NorneNex";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public String onPlaceholderRequest(Player player, String params) {
		// Null leaves the placeholder text as typed, as with %lives_other%; params must match
		// exactly, case included.
		if (player == null || !params.equals("lives")) {
			return null;
		}
		return String.valueOf(main.data.getConfig().getInt("players." + player.getUniqueId() + ".lives"));
	}
}
