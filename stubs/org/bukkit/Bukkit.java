// Stand-in for Bukkit 1.8, not served here.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.StandInServer;

public final class Bukkit {
	private static final Map<String, World> worlds = new HashMap<>();

	public static PluginManager getPluginManager() {
		return StandInServer.pluginManager;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInServer.StandInInventory(title, size);
	}

	public static World getWorld(String name) {
		// Unknown names make a world here; Bukkit returns null.
		return worlds.computeIfAbsent(name, n -> () -> n);
	}
}
