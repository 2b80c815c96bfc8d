/*
 * Hooks incoming tab-complete packets through ProtocolLib and turns each one into an
 * AutoCompleteEvent. After dispatch, the event's completion list is sent back to the player in a
 * server tab-complete packet. The incoming packet is cancelled only if a listener cancelled the
 * event. startRegister needs SimplerCommandPlugin.instance set first, because the listener is
 * registered under that plugin.
 */
package xyz.prilaria.api.simplercommand.autocomplete;

import com.comphenix.packetwrapper.WrapperPlayServerTabComplete;
import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

import xyz.prilaria.api.simplercommand.SimplerCommandPlugin;

public enum AutoCompleteRegister implements Listener {
	INSTANCE;
	
	ProtocolManager protocolManager;

	public void startRegister() {
		protocolManager = ProtocolLibrary.getProtocolManager();

		protocolManager.addPacketListener(new PacketAdapter(SimplerCommandPlugin.instance, ListenerPriority.HIGH, PacketType.Play.Client.TAB_COMPLETE) {

			@Override
			public void onPacketReceiving(PacketEvent event) {
				PacketContainer container = event.getPacket();
				// The first String field of the packet holds the text the player has typed so far.
				String complete = container.getSpecificModifier(String.class).read(0);
				AutoCompleteEvent autoCompleteEvent = new AutoCompleteEvent(event.getPlayer(), complete);
				Bukkit.getPluginManager().callEvent(autoCompleteEvent);
				WrapperPlayServerTabComplete tabComplete = new WrapperPlayServerTabComplete();
				List<String> completion = autoCompleteEvent.getCompletion();
				tabComplete.setText(completion.toArray(new String[0]));
				// Sent even when the list is empty.
				tabComplete.sendPacket(event.getPlayer());
				event.setCancelled(autoCompleteEvent.isCancelled());
			}
		});
	}

}
