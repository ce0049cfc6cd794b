/*
 * Opens the teleporter window when a player right-clicks with an item whose type and display name
 * match Item.Type and Item.Name, optionally playing a sound. Clicks inside that window become
 * teleports. A clicked item is matched to a spawn by its color-stripped display name. The sixth
 * field of that spawn's Inventory.Items entry is then checked as a permission before the location
 * saved by the setspawn command is used.
 */
package de.dalvavel.permissionnavigator.events;

import de.dalvavel.permissionnavigator.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Event_interact implements Listener {
	
	@EventHandler
	public void on(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (e.getMaterial().equals(Material.valueOf(Main.getInstance().getConfigFile().getString("Item.Type").toUpperCase()))) {
				if (e.getItem().hasItemMeta()) {
					String name = e.getItem().getItemMeta().getDisplayName();
					String configname = Main.getInstance().getConfigFile().getString("Item.Name").replace("&", "§");
					// The & codes in the config name are turned into section-sign color codes
					// first, so both names are compared with their colors, ignoring case.
					if (configname.equalsIgnoreCase(name)) {
						Main.getInstance().openInventory(e.getPlayer());
						if (Main.getInstance().getConfigFile().getBoolean("Item.PlaySoundOnClick") == true) {
							String sound = Main.getInstance().getConfigFile().getString("Item.SoundOnClick").toUpperCase();
							e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.valueOf(sound), 3, 3);
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void on(InventoryClickEvent e) {
		// The window is recognized only by its title, so any inventory with this title is locked
		// and handled here.
		if (e.getInventory().getName().equalsIgnoreCase(Main.getInstance().getConfigFile().getString("Inventory.Name").replace("&", "§"))) {
			e.setCancelled(true);
			// clicks outside the inventory window carry no item
			if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) return;
			// only items of the teleporter window itself lead to a spawn
			if (e.getRawSlot() < 0 || e.getRawSlot() >= e.getInventory().getSize()) return;
			if (!e.getCurrentItem().hasItemMeta()) return;
			
			String name = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			if (name == null) return;
			
			for (String spawnName : Main.getInstance().getSpawnNames()) {
				if (name.equalsIgnoreCase(spawnName)) {
					String permission = getPermission(spawnName);
					if (permission == null || !e.getWhoClicked().hasPermission(permission)) {
						continue;
					}
					if (Main.getInstance().getConfigFile().getString("Location." + name) != null) {
						Location loc = Main.getInstance().getConfigFile().getLocation("Location." + name);
						((Player) e.getWhoClicked()).teleport(loc);
					} else {
						e.getWhoClicked().sendMessage("§cLocation not set");
					}
				}
			}
		}
	}
	
	/**
	 * Returns the permission field of the first entry with at least six fields whose
	 * color-stripped name equals the spawn name, ignoring case, or null if there is none. For
	 * example, the default entry yields myserver.spawn for Spawn.
	 */
	private String getPermission(String spawnName) {
		for (String entry : Main.getInstance().getConfigFile().getStringList("Inventory.Items")) {
			String[] arr = entry.split("; ");
			//{itemname}; {lore}; {type}; {slot}; {data}; {permission}
			if (arr.length > 5 && ChatColor.stripColor(arr[0].replace("&", "§")).equalsIgnoreCase(spawnName)) {
				return arr[5];
			}
		}
		return null;
	}
	
}
