package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import java.util.Set;

/** Stand-in for ProtocolLib's PacketListener: receives the client packets of the types it names. */
public interface PacketListener {
	Set<PacketType> getReceivingTypes();

	void onPacketReceiving(PacketEvent event);
}
