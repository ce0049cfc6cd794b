// Stand-in for Bukkit 1.8, not served here.
package org.bukkit;

public enum Material {
	AIR, COMPASS, WATCH, MAGMA_CREAM, DIAMOND, EMERALD, STAINED_GLASS_PANE
}
