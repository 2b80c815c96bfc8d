package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketListener;

import org.bukkit.entity.Player;

/** Stand-in for ProtocolLib's ProtocolManager: packet listeners, and packets to and from players. */
public interface ProtocolManager {
	void addPacketListener(PacketListener listener);

	void sendServerPacket(Player receiver, PacketContainer packet);

	/** Hands a client packet to the listeners of its type; false when one of them cancelled it. */
	boolean receiveClientPacket(Player sender, PacketContainer packet);
}
