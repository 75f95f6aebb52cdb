// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	// set by the server
	public boolean op, playedBefore;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) { super(name); }

	// the offline-mode UUID
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8)); }
	// operators have every permission that plugin.yml doesn't declare
	public boolean hasPermission(String permission) { return op; }
	public boolean hasPlayedBefore() { return playedBefore; }
	public PlayerInventory getInventory() { return inventory; }

	public void kickPlayer(String message) {
		System.out.println(getName() + " was kicked: " + message);
		Bukkit.getOnlinePlayers().remove(this);
	}
}
