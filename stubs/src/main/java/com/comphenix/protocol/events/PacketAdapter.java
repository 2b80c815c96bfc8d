package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.Plugin;

/** Stand-in for ProtocolLib's PacketAdapter: a listener for the packet types given to it. */
public abstract class PacketAdapter implements PacketListener {
	private final Set<PacketType> types;

	public PacketAdapter(Plugin plugin, ListenerPriority listenerPriority, PacketType... types) {
		this.types = new HashSet<>(Arrays.asList(types));
	}

	public Set<PacketType> getReceivingTypes() {
		return types;
	}
}
