// Stand-in for Bukkit's ItemStack: equal when type and meta are.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack {
	private final Material type;
	// POTION is the only type here
	private ItemMeta meta = new PotionMeta();

	public ItemStack(Material type) { this.type = type; }
	/**
	 * Live meta; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	@Override
	public boolean equals(Object o) { return o instanceof ItemStack && o.toString().equals(toString()); }
	@Override
	public String toString() { return type + " " + meta; }
}
