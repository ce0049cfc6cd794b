// Stand-in for Bukkit 1.8, not served here.
package org.bukkit;

public enum Sound {
	CLICK, LEVEL_UP, ORB_PICKUP
}
