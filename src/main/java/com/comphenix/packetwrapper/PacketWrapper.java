/*
 * Bukkit plugin class whose enable hook runs no code.
 */
package com.comphenix.packetwrapper;

import org.bukkit.plugin.java.JavaPlugin;

public class PacketWrapper extends JavaPlugin {

    @Override
    public void onEnable() {
    }

}
