// Stand-in for Bukkit's ChatColor: '&' colour and format codes.
package org.bukkit;

public final class ChatColor {
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll(alt + "([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
