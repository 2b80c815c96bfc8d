package org.bukkit.event;

/** Stand-in for Bukkit's Cancellable: an event that a listener can cancel. */
public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
