/*
 * Answers AutoCompleteEvent by finding the first registered command whose name or alias matches
 * the typed command, then adding that command's suggestions to the event. Only lines starting with
 * a slash are handled.
 */
package xyz.prilaria.api.simplercommand.autocomplete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import xyz.prilaria.api.simplercommand.SimplerCommand;
import xyz.prilaria.api.simplercommand.SimplerCommandRegister;

public class AutoCompleteHandler implements Listener {
	
	@EventHandler
	public void onHandle(PlayerMoveEvent e) {
	}
	
	@EventHandler
	public void onBukkitTabComplete(AutoCompleteEvent e) {
		final Player player = e.getPlayer();
		final String chatMessage = e.getMessageCompleted();
		if (chatMessage.startsWith("/") == true) {
			List<SimplerCommand> commandList = SimplerCommandRegister.INSTANCE.getCommandList();
			for (int j = 0; j < commandList.size(); j++) {
				final SimplerCommand command = commandList.get(j);
				// For "/scmd a" the pieces are {"scmd","a"}; split drops trailing empties, so
				// "/scmd " gives just {"scmd"}.
				final String[] args = chatMessage.substring(1).split(" ");
				final List<String> availableNames = new ArrayList<>(Arrays.asList(command.getCommandName()));
				if (command.getAliases() != null)
					availableNames.addAll(Arrays.asList(command.getAliases()));
				if (availableNames.contains(args[0].toLowerCase())) {
					// Passes only the arguments after the command name, or an empty array when
					// there are none.
					List<String> completion = command.onAutoComplete(player, chatMessage, args.length <= 1 ? new String[]{} : Arrays.copyOfRange(args, 1, args.length), e);
					if (completion != null) {
						if (completion.isEmpty() == false) {
							e.getCompletion().addAll(completion);
						}
					}
					// Stops at the first match even when it supplied no suggestions.
					break;
				}
			}
		}
	}
	
}
