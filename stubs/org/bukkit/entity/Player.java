// Stand-in for Bukkit 1.8, not served here.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;

public interface Player extends HumanEntity {
	void playSound(Location location, Sound sound, float volume, float pitch);
}
