// Stand-in for Bukkit's static access to the Server.
package org.bukkit;

import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static CommandSender getConsoleSender() { return server.console; }
	public static List<Player> getOnlinePlayers() { return server.online; }
	public static BukkitScheduler getScheduler() { return server.scheduler; }

	/**
	 * Only an exact name, in any case, matches here; Bukkit's getPlayer also matches by name
	 * prefix.
	 */
	public static Player getPlayer(String name) {
		return server.online.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static Player getEntity(UUID id) {
		return server.online.stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
	}
}
