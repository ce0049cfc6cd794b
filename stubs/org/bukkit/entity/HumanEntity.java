// Stand-in for Bukkit 1.8, not served here.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

/**
 * Bukkit's HumanEntity also extends LivingEntity; this stub extends only CommandSender.
 */
public interface HumanEntity extends CommandSender {
	Location getLocation();
	boolean teleport(Location location);
	PlayerInventory getInventory();
	InventoryView openInventory(Inventory inventory);
}
