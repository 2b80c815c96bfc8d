package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** Stand-in for Bukkit's JavaPlugin: a plug-in's main class, given its description when it is loaded. */
public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;

	public final void init(PluginDescriptionFile description) {
		this.description = description;
	}

	public final PluginDescriptionFile getDescription() {
		return description;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
