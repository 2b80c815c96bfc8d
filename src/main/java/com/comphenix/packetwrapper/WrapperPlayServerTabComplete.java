package com.comphenix.packetwrapper;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;

import org.bukkit.entity.Player;

/**
 * The server's tab-complete packet, which carries the suggestions back to one player.
 */
public class WrapperPlayServerTabComplete {

    private final PacketContainer handle = new PacketContainer(PacketType.Play.Server.TAB_COMPLETE);

    /**
     * Writes the suggestions into the packet's first String[] field.
     */
    public void setText(String[] value) {
        handle.getStringArrays().write(0, value);
    }

    public void sendPacket(Player receiver) {
        ProtocolLibrary.getProtocolManager().sendServerPacket(receiver, handle);
    }

}
