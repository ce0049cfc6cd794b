/*
 * Plugin entry point that loads the config, caches the spawn names, and registers the join and
 * interact listeners and the permnav command, all of which reach it through the static instance.
 * openInventory builds the teleporter window from Inventory.Items, shows only the entries the
 * player has permission for, and fills empty slots with glass panes. createItem is the shared
 * helper for named items with lore.
 */
package de.dalvavel.permissionnavigator.main;

import de.dalvavel.permissionnavigator.cmd.Cmd_permnav;
import de.dalvavel.permissionnavigator.events.Event_interact;
import de.dalvavel.permissionnavigator.events.Event_join;
import de.dalvavel.permissionnavigator.files.ConfigFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    private static Main main;
    private ConfigFile configfile;
    private List<String> spawnNames;
    
    @Override
    public void onEnable() {
        
        // Set first because the listeners and the command call getInstance.
        main = this;
        
        this.configfile = new ConfigFile("config");
        
        // The list must exist and the config must be loaded before initNames fills it. It is
        // filled only here, so edits to Inventory.Items change the clickable names only after the
        // plugin is enabled again.
        spawnNames = new ArrayList<>();
        
        initNames();

        Bukkit.getPluginManager().registerEvents(new Event_join(), this);
        Bukkit.getPluginManager().registerEvents(new Event_interact(), this);
        this.getCommand("permnav").setExecutor(new Cmd_permnav());
        
    }

    public static Main getInstance() {
        return main;
    }
    
    public ConfigFile getConfigFile() {
        return configfile;
    }
    
    public void openInventory(Player p) {
        int size = this.getConfigFile().getInt("Inventory.Size");
        String name = this.getConfigFile().getString("Inventory.Name").replace("&", "§");
        Inventory inv = Bukkit.createInventory(null, size, name);
        List<String> items = this.getConfigFile().getStringList("Inventory.Items");
        for (String entry : items) {
            // Every entry needs all six fields and valid type, slot and data values. Otherwise the
            // array lookup, valueOf or a parse call throws and the window is not opened.
            String[] sArr = entry.split("; ");
            //{itemname}; {lore}; {type}; {slot}; {data}; {permission}
            String itemName = sArr[0].replace("&", "§");
            String lore = sArr[1].replace("&", "§");
            Material mat = Material.valueOf(sArr[2]);
            int slot = Integer.parseInt(sArr[3]);
            byte data = Byte.parseByte(sArr[4]);
            String permission = sArr[5];
            
            if (p.hasPermission(permission)) {
                ItemStack item = new ItemStack(mat, 1, data);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(itemName);
                meta.setLore(Arrays.asList(lore));
                item.setItemMeta(meta);

                inv.setItem(slot, item);
            }
            
        }
        
        // Runs after the spawn items are placed, so panes fill only the slots still empty,
        // including slots of entries the player lacks permission for.
        if (configfile.getBoolean("Inventory.ShowGlassPane")) {
            for (int i = 0; i < inv.getSize(); i++) {
                if (inv.getItem(i) == null) {
                    inv.setItem(i, createItem(Material.STAINED_GLASS_PANE, 1, (byte) configfile.getInt("Inventory.GlassPaneByte"), " ", Arrays.asList("")));
                }
            }
        }
        
        p.openInventory(inv);
    }
    
    
    public ItemStack createItem(Material mat, int amount, byte data, String name, List<String> lore) {
        ItemStack item = new ItemStack(mat, amount, data);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(lore);
        item.setItemMeta(meta);

        return item;
    }
    
    public void initNames() {
        for (String entry : this.getConfigFile().getStringList("Inventory.Items")) {
            String[] nameArr = entry.split("; ");
            //{itemname}; {lore}; {type}; {slot}; {data}; {permission}
            String name = nameArr[0].replace("&", "§");
            // Stripped names, such as Spawn for &2Spawn, are what the command and the click
            // handler compare against.
            name = ChatColor.stripColor(name);
            spawnNames.add(name);
        }
    }

    public List<String> getSpawnNames() {
        return spawnNames;
    }
    
    
}
