/*
 * Plugin entry point that wires the library together when enabled. It publishes itself in the
 * static instance, registers the tab-completion and command listeners, adds a built-in command,
 * then hooks client tab-complete packets.
 */
package xyz.prilaria.api.simplercommand;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.prilaria.api.simplercommand.autocomplete.AutoCompleteHandler;
import xyz.prilaria.api.simplercommand.autocomplete.AutoCompleteRegister;

public class SimplerCommandPlugin extends JavaPlugin {
    /**
     * Null until onEnable runs; the built-in command and the packet listener both read it.
     */
    public static SimplerCommandPlugin instance;
    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§9[SimplerCommand] §aPlugin loading. Waiting for Plugins with access...");
        Bukkit.getConsoleSender().sendMessage("§9[SimplerCommand] §eThanks for using this Plugin!");
        super.onEnable();
        instance = this;
        Bukkit.getServer().getPluginManager().registerEvents(new AutoCompleteHandler(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new SimplerCommandHandler(), this);
        // Built-in command answering to "simplercommand" or "scmd" with no argument or permission
        // checks; it replies with the version from the plugin description.
        SimplerCommandRegister.INSTANCE.registerCommand(new SimplerCommand() {

            @Override
            public String getCommandName() {
                return "simplercommand";
            }

            @Override
            public String[] getAliases() {
                return new String[]{"scmd"};
            }

            @Override
            public Integer[] getAllowedArgsLengths() {
                return null;
            }

            @Override
            public String[] needPermissions() {
                return null;
            }

            @Override
            public void execute(CommandSender sender, String[] args) {
                sender.sendMessage("§9[SimplerCommand] §7Version §b" + SimplerCommandPlugin.instance.getDescription().getVersion() + "§7 made by §bexampleauthor§7.");
            }

            @Override
            public String getSyntaxMessage() {
                return "/simplercommand";
            }

        });
        // Must follow the assignment of instance, since the packet listener is registered under
        // that plugin.
        AutoCompleteRegister.INSTANCE.startRegister();
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§9[SimplerCommand] §cPlugin disabling. Thanks for using this Plugin!");
        super.onDisable();
    }

}
