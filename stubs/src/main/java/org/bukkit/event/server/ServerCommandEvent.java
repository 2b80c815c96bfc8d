/*
 * The command is fixed here, whereas Bukkit's event offers setCommand to change it.
 */
package org.bukkit.event.server;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/** Stand-in for Bukkit's ServerCommandEvent: the console typed a command line, without a slash. */
public class ServerCommandEvent extends Event implements Cancellable {
	private static final HandlerList HANDLERS = new HandlerList();
	private final CommandSender sender;
	private final String command;
	private boolean cancelled;

	public ServerCommandEvent(CommandSender sender, String command) {
		this.sender = sender;
		this.command = command;
	}

	public CommandSender getSender() {
		return sender;
	}

	public String getCommand() {
		return command;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public HandlerList getHandlers() {
		return HANDLERS;
	}

	public static HandlerList getHandlerList() {
		return HANDLERS;
	}
}
