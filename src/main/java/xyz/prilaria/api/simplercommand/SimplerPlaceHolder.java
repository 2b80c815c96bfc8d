/*
 * Replaces the %playername% and %playerdisplayname% tokens with the player's name and display
 * name.
 */
package xyz.prilaria.api.simplercommand;

import org.bukkit.entity.Player;

public enum SimplerPlaceHolder {
	INSTANCE;

	public String replaceAll(Player player, String message) {
		String m = message.replace("%playername%", player.getName());
		m = m.replace("%playerdisplayname%", player.getDisplayName());
		return m;
	}
	
}
