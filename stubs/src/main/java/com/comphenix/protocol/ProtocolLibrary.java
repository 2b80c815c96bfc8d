/*
 * One manager: sent packets go to the connection field, a no-op by default, not to the player's
 * client as in ProtocolLib.
 */
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.events.PacketListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.bukkit.entity.Player;

/** Stand-in for ProtocolLib's entry point: one manager between the players' connections and the listeners. */
public final class ProtocolLibrary {
	/** The host's connection to its players: where server packets are delivered. */
	public static BiConsumer<Player, PacketContainer> connection = (player, packet) -> {
	};

	private static final List<PacketListener> LISTENERS = new ArrayList<>();

	private static final ProtocolManager MANAGER = new ProtocolManager() {

		public void addPacketListener(PacketListener listener) {
			LISTENERS.add(listener);
		}

		public void sendServerPacket(Player receiver, PacketContainer packet) {
			connection.accept(receiver, packet);
		}

		public boolean receiveClientPacket(Player sender, PacketContainer packet) {
			PacketEvent event = new PacketEvent(packet, sender);
			for (PacketListener listener : LISTENERS)
				if (listener.getReceivingTypes().contains(packet.getType()))
					listener.onPacketReceiving(event);
			return !event.isCancelled();
		}
	};

	public static ProtocolManager getProtocolManager() {
		return MANAGER;
	}
}
