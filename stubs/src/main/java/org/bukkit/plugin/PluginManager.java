package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

/** Stand-in for Bukkit's PluginManager: registers listeners and hands events to them. */
public interface PluginManager {
	/** Puts each @EventHandler method into the HandlerList of the event class it takes. */
	void registerEvents(Listener listener, Plugin plugin);

	/** Runs the event's handlers in the order they were registered. */
	void callEvent(Event event);
}
