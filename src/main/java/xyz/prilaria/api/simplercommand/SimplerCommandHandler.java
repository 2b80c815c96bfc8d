/*
 * Intercepts player and console command lines before the server handles them and sends each one to
 * the first registered SimplerCommand whose name or alias matches. Both handlers split the line on
 * spaces and call commandProcessEvent, which checks the argument count, then permissions, then
 * runs execute. Its result becomes the event's cancelled flag, so matched lines never reach the
 * server's own commands, even when rejected, while unmatched lines pass through.
 */
package xyz.prilaria.api.simplercommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;

public class SimplerCommandHandler implements Listener {
	
	@EventHandler
	public void onExecute(PlayerCommandPreprocessEvent e) {
		final Player p = e.getPlayer();
		// Drops the leading slash that player command messages carry, so "/scmd a b" becomes "scmd
		// a b".
		String message = e.getMessage().substring(1);
		if (message.trim().length() <= 0)
			return;
		// Splitting "scmd a b" gives {"scmd","a","b"}; doubled spaces leave empty entries that
		// count as arguments.
		String[] arguments = message.split(" ");
		if (arguments.length > 0) {
			String commandExecuted = arguments[0];
			if (commandExecuted != null) {
				e.setCancelled(commandProcessEvent(p, arguments, commandExecuted));
			}
		}
	}
	
	@EventHandler
	public void onExecute(ServerCommandEvent e) {
		// The console's line has no leading slash. A blank line leaves nothing to run.
		String message = e.getCommand();
		if (message.trim().length() <= 0)
			return;
		String[] arguments = message.split(" ");
		e.setCancelled(commandProcessEvent(e.getSender(), arguments, arguments[0]));
	}
	
	/**
	 * Returns true when a command matched, whether it ran or the sender got an error message.
	 */
	private boolean commandProcessEvent(CommandSender sender, String[] arguments, final String commandExecuted) {
		final SimplerCommandRegister register = SimplerCommandRegister.INSTANCE;
		for (int j = 0, maxSize = register.commandList.size(); j < maxSize; j++) {
			final SimplerCommand command;
			if ((command = register.commandList.get(j)) != null) {
				List<String> availableCommands = new ArrayList<>();
				availableCommands.add(command.getCommandName());
				String[] aliases = command.getAliases();
				if (aliases != null)
					availableCommands.addAll(Arrays.asList(aliases));
				// Only the typed name is lowercased; it is compared against the name and aliases
				// exactly as the command returns them.
				if (availableCommands.contains(commandExecuted.toLowerCase())) {
					if (command.getAllowedArgsLengths() != null) {
						List<Integer> onlyAllowed = Arrays.asList(command.getAllowedArgsLengths());
						if (!onlyAllowed.isEmpty()) {
							// The count leaves out the command name, so "scmd a b" has 2 arguments
							// and lengths {0, 1} reject it.
							if (onlyAllowed.contains((arguments.length - 1)) == false) {
								sender.sendMessage(SimplerCommandRegister.INSTANCE.syntaxErrorMessage.replace("%syntax%", command.getSyntaxMessage() != null ? command.getSyntaxMessage() : command.getCommandName() + " (not enough arguments!)"));
								return true;
							}
						}
					}
					// The sender needs any one of the listed permissions; a null or empty array
					// skips the check.
					if (command.needPermissions() != null) {
						List<String> onlyAllowed = Arrays.asList(command.needPermissions());
						if (!onlyAllowed.isEmpty()) {
							boolean found = false;
							for (String s : onlyAllowed) {
								if (found = sender.hasPermission(s))
									break;
							}
							if (!found) {
								sender.sendMessage(SimplerCommandRegister.INSTANCE.noPermissionsMessage.replace("%syntax%", command.getSyntaxMessage() != null ? command.getSyntaxMessage() : command.getCommandName() + " (not enough arguments!)"));
								return true;
							}
						}	
					}
					// With no arguments the command gets an empty array rather than null.
					String[] newArguments = arguments.length > 1 ? Arrays.copyOfRange(arguments, 1, arguments.length) : new String[]{};
					command.execute(sender, newArguments);
					return true;
				}
			}
		}
		return false;
	}

}
