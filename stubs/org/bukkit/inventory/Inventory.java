// Stand-in for Bukkit 1.8, not served here.
package org.bukkit.inventory;

public interface Inventory {
	String getName();
	int getSize();
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
}
