package de.dalvavel.permissionnavigator;

import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;
import static standin.StandInServer.*;

import java.io.File;
import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class PermissionNavigatorTest {

	@TempDir
	File plugins;
	StandInPlayer admin = new StandInPlayer(new Location(Bukkit.getWorld("world"), 1.5, 64, -2.5, 90, 10), "permissionnavigator.config", "myserver.spawn");
	StandInPlayer guest = new StandInPlayer(null);

	@BeforeEach
	void enable() throws Exception {
		load(plugins);
	}

	Path config() {
		return new File(plugins, "PermissionNavigator/config.yml").toPath();
	}

	ItemStack join(StandInPlayer p) {
		pluginManager.callEvent(new PlayerJoinEvent(p));
		return p.inventory.getItem(0);
	}

	void use(StandInPlayer p, Action action, ItemStack item) {
		pluginManager.callEvent(new PlayerInteractEvent(p, action, item));
	}

	boolean click(StandInPlayer p, int slot) {
		// This opens the admin's navigator even when p is another player, so the click event
		// carries the admin's window with p as the clicker.
		use(admin, RIGHT_CLICK_AIR, join(admin));
		InventoryClickEvent e = new InventoryClickEvent(p, admin.openInventory, slot);
		pluginManager.callEvent(e);
		return e.isCancelled();
	}

	@Test
	void enableWritesDefaultsAndKeepsEdits() throws Exception {
		String text = new String(Files.readAllBytes(config()), "UTF-8");
		assertTrue(text.contains("- '&2Spawn; &7Go to spawn; MAGMA_CREAM; 0; 0; myserver.spawn'"), text);
		// replace changes every "Slot: 0" in the file, and finding an item at inventory slot 4
		// after reloading shows the edit was read back rather than reset.
		Files.write(config(), text.replace("Slot: 0", "Slot: 4").getBytes("UTF-8"));
		load(plugins);
		join(admin);
		assertNotNull(admin.inventory.getItem(4));
	}

	@Test
	void joinGivesNavigator() {
		ItemStack item = join(admin);
		assertEquals(Material.COMPASS, item.getType());
		assertEquals("§6Teleporter", item.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("§7Click to open"), item.getItemMeta().getLore());
	}

	@Test
	void rightClickOpensPermittedEntries() {
		use(admin, RIGHT_CLICK_BLOCK, join(admin));
		Inventory window = admin.openInventory;
		assertEquals("§6Teleporter", window.getName());
		assertEquals(Material.MAGMA_CREAM, window.getItem(0).getType());
		assertEquals(15, window.getItem(8).getDurability());
		assertEquals(Sound.LEVEL_UP, admin.sound);
		use(guest, RIGHT_CLICK_AIR, join(guest));
		// The guest lacks myserver.spawn, so slot 0 holds a glass pane instead of the magma cream
		// entry.
		assertEquals(Material.STAINED_GLASS_PANE, guest.openInventory.getItem(0).getType());
	}

	@Test
	void leftClickOrOtherItemOpensNothing() {
		ItemStack item = join(admin);
		use(admin, LEFT_CLICK_AIR, item);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(null);
		item.setItemMeta(meta);
		use(admin, RIGHT_CLICK_AIR, item);
		assertNull(admin.openInventory);
	}

	@Test
	void setSpawnStoresLocation() throws Exception {
		dispatchCommand(admin, "permnav setspawn Spawn");
		assertEquals("[§aSpawn has been set.]", admin.messages.toString());
		// String concatenation writes 64 as 64.0 and the floats 90 and 10 as 90.0 and 10.0, so the
		// stored line has these forms.
		assertTrue(new String(Files.readAllBytes(config()), "UTF-8").contains("Spawn: world;1.5;64.0;-2.5;90.0;10.0"));
	}

	@Test
	void commandErrors() {
		dispatchCommand(guest, "permnav setspawn Spawn");
		dispatchCommand(admin, "permnav setspawn Nether");
		dispatchCommand(admin, "permnav set Spawn");
		dispatchCommand(admin, "permnav");
		assertEquals("[§cNo permission.]", guest.messages.toString());
		String usage = "§cUnknown Argument. Please use /permnav setspawn <Name>";
		// The admin gets only three messages: one for setspawn with a name not in the config, then
		// the usage line for both the wrong subcommand and the bare command.
		assertEquals(Arrays.asList("§cThis spawn doesn't exists.", usage, usage), admin.messages);
	}

	@Test
	void clickTeleportsAfterRestart() throws Exception {
		dispatchCommand(admin, "permnav setspawn Spawn");
		load(plugins);
		// Clearing the location shows the click really teleports, since the reloaded plugin must
		// read the spawn back from config.yml.
		admin.location = null;
		assertTrue(click(admin, 0));
		Location l = admin.location;
		assertEquals("1.5 64.0 -2.5 90.0 10.0", l.getX() + " " + l.getY() + " " + l.getZ() + " " + l.getYaw() + " " + l.getPitch());
	}

	@Test
	void clickWithoutLocationPermissionOrEntryMovesNobody() {
		click(admin, 0);
		assertEquals("[§cLocation not set]", admin.messages.toString());
		dispatchCommand(admin, "permnav setspawn Spawn");
		admin.location = null;
		// The guest lacks the spawn permission and slot 1 holds no entry, so neither click may
		// move anyone.
		click(guest, 0);
		click(admin, 1);
		assertNull(admin.location);
		assertNull(guest.location);
	}
}
