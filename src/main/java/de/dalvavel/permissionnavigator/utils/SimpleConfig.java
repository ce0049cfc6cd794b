/*
 * Wraps one YAML file in the plugin's data folder. The file is read when the object is built.
 * addDefault and setLocation write the whole file back after each change, and getLocation splits
 * setLocation's strings back into a Location.
 */
package de.dalvavel.permissionnavigator.utils;

import de.dalvavel.permissionnavigator.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class SimpleConfig extends YamlConfiguration {
	
	private File file;
	
	public SimpleConfig(String name) {
		file = new File(Main.getInstance().getDataFolder(), name + ".yml");
		if (file.exists()) {
			try {
				load(file);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	// Set only where the file has none, so an admin's edit stays.
	public void addDefault(String path, Object value) {
		if (!contains(path)) {
			set(path, value);
			save();
		}
	}
	
	// Stored as one string, world;x;y;z;yaw;pitch
	public void setLocation(String path, Location loc) {
		set(path, loc.getWorld().getName() + ";" + loc.getX() + ";" + loc.getY() + ";" + loc.getZ() + ";" + loc.getYaw() + ";" + loc.getPitch());
		save();
	}
	
	public Location getLocation(String path) {
		// Expects the six fields in setLocation's order, so world;1.5;64.0;-2.5;90.0;10.0 gives x
		// 1.5 and yaw 90.
		String[] arr = getString(path).split(";");
		return new Location(Bukkit.getWorld(arr[0]), Double.parseDouble(arr[1]), Double.parseDouble(arr[2]), Double.parseDouble(arr[3]), Float.parseFloat(arr[4]), Float.parseFloat(arr[5]));
	}
	
	private void save() {
		try {
			save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
