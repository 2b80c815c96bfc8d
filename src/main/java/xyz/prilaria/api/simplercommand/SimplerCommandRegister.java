/*
 * Process-wide registry holding commands in registration order, plus the two error message
 * templates that SimplerCommandHandler sends. The dispatcher and the tab-completion handler both
 * scan commandList front to back, so when two commands share a name or alias the one registered
 * first is used.
 */
package xyz.prilaria.api.simplercommand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public enum SimplerCommandRegister {
	INSTANCE;
	
	protected List<SimplerCommand> commandList = new ArrayList<>();
	/**
	 * A %syntax% token in either message is replaced with the command's syntax text. Both have a
	 * default until a plug-in sets its own.
	 */
	public String syntaxErrorMessage = "§9[SimplerCommand] §cUse: %syntax%";
	public String noPermissionsMessage = "§9[SimplerCommand] §cYou don't have permission!";
	
	/**
	 * Only non-null messages replace the current templates; null keeps what is set.
	 */
	public void registerPlugin(Plugin yourMainClass, String noPermissionsMessage, String syntaxErrorMessage) {
		if (noPermissionsMessage != null)
			this.noPermissionsMessage = noPermissionsMessage;
		if (syntaxErrorMessage != null)
			this.syntaxErrorMessage = syntaxErrorMessage;
		log("Plugin successfully initialized.");
	}
	
	public SimplerCommandRegister registerCommand(SimplerCommand command) {
		commandList.add(command);
		Bukkit.getConsoleSender().sendMessage("§9[SimplerCommand] §aCommand §b" + command.getCommandName() + "§a was created and registered successfully!");
		return this;
	}
	
	/**
	 * Returns the live list itself, so changes made through it affect dispatch.
	 */
	public List<SimplerCommand> getCommandList() {
		return commandList;
	}
	
	protected void log(String message) {
		Bukkit.getConsoleSender().sendMessage("§9[SimplerCommand] §a" + message);
	}
	
}
