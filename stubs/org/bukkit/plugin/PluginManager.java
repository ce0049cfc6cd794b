// Stand-in for Bukkit 1.8, not served here.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
	void callEvent(Object event);
}
