// Stand-in for PlaceholderAPI's PlaceholderExpansion.
package me.clip.placeholderapi.expansion;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
	public static final List<PlaceholderExpansion> REGISTERED = new ArrayList<>();

	public abstract String getIdentifier();
	public abstract String getAuthor();
	public abstract String getVersion();
	public abstract String onPlaceholderRequest(Player player, String params);

	public boolean register() { return REGISTERED.add(this); }
}
