package org.bukkit.event;

/** Stand-in for Bukkit's Event: each event class keeps the handlers of its listeners in a HandlerList. */
public abstract class Event {
	public abstract HandlerList getHandlers();
}
