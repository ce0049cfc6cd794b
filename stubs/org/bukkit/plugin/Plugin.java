// Stand-in for Bukkit 1.8, not served here.
package org.bukkit.plugin;

public interface Plugin {
}
