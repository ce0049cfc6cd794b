/*
 * Declares default values the plugin reads: the teleporter window's title, size and filler panes,
 * its spawn entries, and the held item that opens it.
 */
package de.dalvavel.permissionnavigator.files;

import de.dalvavel.permissionnavigator.utils.SimpleConfig;

import java.util.ArrayList;
import java.util.List;

public class ConfigFile extends SimpleConfig {
	
	public ConfigFile(String name) {
		super(name);
		addDefault("Inventory.Name", "&6Teleporter");
		addDefault("Inventory.Size", 9);
		addDefault("Inventory.ShowGlassPane", true);
		addDefault("Inventory.GlassPaneByte", 15);
		List<String> defaultItems = new ArrayList<>();
		// Each entry has six fields separated by a semicolon and one space, in the order noted
		// where entries are parsed.
		defaultItems.add("&2Spawn; &7Go to spawn; MAGMA_CREAM; 0; 0; myserver.spawn");
		
		addDefault("Inventory.Items", defaultItems);
		
		
		addDefault("Item.Name", "&6Teleporter");
		addDefault("Item.Slot", 0);
		addDefault("Item.Type", "COMPASS");
		addDefault("Item.Lore", "&7Click to open");
		addDefault("Item.PlaySoundOnClick", true);
		addDefault("Item.SoundOnClick", "LEVEL_UP");
	}
}
