// Stand-in for a Bukkit 1.8 server, not served here. main is the example.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private static final List<Listener> listeners = new ArrayList<>();
	private static Map<String, PluginCommand> commands;

	public static final PluginManager pluginManager = new PluginManager() {
		public void registerEvents(Listener listener, Plugin plugin) {
			listeners.add(listener);
		}

		public void callEvent(Object event) {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Handlers run in listener order, then method order, with no EventPriority
					// sorting, unlike Bukkit.
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							// A throwing handler aborts the whole call here; Bukkit logs the error
							// and runs the remaining handlers.
							throw new IllegalStateException(e);
						}
					}
				}
			}
		}
	};

	public static void load(File pluginsFolder) throws Exception {
		listeners.clear();
		commands = new HashMap<>();
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	public static void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		// An unknown command throws here; Bukkit answers with an unknown-command message.
		PluginCommand command = commands.get(words[0]);
		// The boolean result is ignored here; Bukkit sends the command's usage text when it is
		// false.
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static class StandInInventory implements PlayerInventory {
		private final String name;
		private final ItemStack[] slots;

		public StandInInventory(String name, int size) {
			this.name = name;
			slots = new ItemStack[size];
		}

		public String getName() {
			return name;
		}

		public int getSize() {
			return slots.length;
		}

		public ItemStack getItem(int index) {
			return slots[index];
		}

		public void setItem(int index, ItemStack item) {
			slots[index] = item;
		}
	}

	public static class StandInPlayer implements Player {
		public Location location;
		public final List<String> messages = new ArrayList<>();
		public final StandInInventory inventory = new StandInInventory("Inventory", 36);
		public Inventory openInventory;
		public Sound sound;
		private final List<String> permissions;

		public StandInPlayer(Location location, String... permissions) {
			this.location = location;
			this.permissions = Arrays.asList(permissions);
		}

		public void sendMessage(String message) {
			messages.add(message);
		}

		/**
		 * Only the listed names count here; Bukkit also grants permissions by their defaults, such
		 * as to operators.
		 */
		public boolean hasPermission(String name) {
			return permissions.contains(name);
		}

		public Location getLocation() {
			return location;
		}

		public boolean teleport(Location location) {
			this.location = location;
			return true;
		}

		public PlayerInventory getInventory() {
			return inventory;
		}

		public InventoryView openInventory(Inventory inventory) {
			openInventory = inventory;
			return new InventoryView() {
			};
		}

		public void playSound(Location location, Sound sound, float volume, float pitch) {
			this.sound = sound;
		}
	}

	public static void main(String[] args) throws Exception {
		load(new File("plugins"));
		World world = Bukkit.getWorld("world");
		StandInPlayer player = new StandInPlayer(new Location(world, 10.5, 64, -20.5, 90, 0), "permissionnavigator.config", "myserver.spawn");
		pluginManager.callEvent(new PlayerJoinEvent(player));
		ItemStack item = player.inventory.getItem(0);
		System.out.println("Item: " + item.getType() + " " + item.getItemMeta().getDisplayName());
		dispatchCommand(player, "permnav setspawn Spawn");
		player.teleport(new Location(world, 300, 70, 150, 0, 0));
		pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item));
		System.out.println("Window: " + player.openInventory.getName());
		pluginManager.callEvent(new InventoryClickEvent(player, player.openInventory, 0));
		Location at = player.location;
		System.out.println("Messages: " + player.messages + "\nAt: " + at.getX() + " " + at.getY() + " " + at.getZ());
	}
}
