/*
 * On every join, builds the teleporter item from the Item.* config keys and puts it at Item.Slot,
 * replacing whatever is there. This way the item the interact listener looks for is back in the
 * player's inventory at each login.
 */
package de.dalvavel.permissionnavigator.events;

import de.dalvavel.permissionnavigator.main.Main;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class Event_join implements Listener {
	
	@EventHandler
	public void on(PlayerJoinEvent e) {
		String name = Main.getInstance().getConfigFile().getString("Item.Name").replace("&", "§");
		int slot = Main.getInstance().getConfigFile().getInt("Item.Slot");
		String stringType = Main.getInstance().getConfigFile().getString("Item.Type");
		String lore = Main.getInstance().getConfigFile().getString("Item.Lore").replace("&", "§");
		
		// The lore becomes a one-line list, and the data value is zero.
		ItemStack item = Main.getInstance().createItem(Material.valueOf(stringType.toUpperCase()), 1, (byte) 0, name, Arrays.asList(lore));
		
		e.getPlayer().getInventory().setItem(slot, item);
	}
}
