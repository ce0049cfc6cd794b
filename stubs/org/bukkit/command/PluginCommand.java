// Stand-in for Bukkit 1.8, not served here.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public boolean setExecutor(CommandExecutor executor) {
		// Null stays null here; Bukkit falls back to the owning plugin.
		this.executor = executor;
		return true;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
