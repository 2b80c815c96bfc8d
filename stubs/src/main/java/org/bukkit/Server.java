package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Stand-in for Bukkit's Server: the console, the plug-in manager and the online players. */
public interface Server {
	ConsoleCommandSender getConsoleSender();

	PluginManager getPluginManager();

	/** The online player of that name, whatever its case, or null. */
	Player getPlayer(String name);
}
