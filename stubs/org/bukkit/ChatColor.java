// Stand-in for Bukkit 1.8, not served here.
package org.bukkit;

public enum ChatColor {
	;
	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("§.", "");
	}
}
