package org.bukkit.plugin;

/** Stand-in for Bukkit's Plugin: a plug-in that the server enables and disables. */
public interface Plugin {
	PluginDescriptionFile getDescription();

	void onEnable();

	void onDisable();
}
