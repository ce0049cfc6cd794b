/*
 * Handles /permnav setspawn <Name> for players with permissionnavigator.config. It stores the
 * player's current location in the config under Location.<Name>, but only when <Name> is one of
 * the spawn names read from Inventory.Items at plugin start.
 */
package de.dalvavel.permissionnavigator.cmd;

import de.dalvavel.permissionnavigator.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmd_permnav implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("permnav") && sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("permissionnavigator.config")) {
				if (args.length == 2) {
					if (args[0].equalsIgnoreCase("setspawn")) {
						Location loc = p.getLocation();
						// This check is case-sensitive against the color-stripped names, so with
						// the default entry setspawn Spawn is accepted and setspawn spawn is
						// rejected.
						if (Main.getInstance().getSpawnNames().contains(args[1])) {
							Main.getInstance().getConfigFile().setLocation("Location." + args[1], loc);
							p.sendMessage("§aSpawn has been set.");
						} else {
							p.sendMessage("§cThis spawn doesn't exists.");
						}
					} else {
						p.sendMessage("§cUnknown Argument. Please use /permnav setspawn <Name>");
					}
				} else {
					p.sendMessage("§cUnknown Argument. Please use /permnav setspawn <Name>");
				}
			} else {
				p.sendMessage("§cNo permission.");
			}
		
		}
		
		
		return true;
	}
	
	
}
