package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: an online player, with its name and the name shown in chat. */
public interface Player extends CommandSender {
	String getName();

	String getDisplayName();
}
