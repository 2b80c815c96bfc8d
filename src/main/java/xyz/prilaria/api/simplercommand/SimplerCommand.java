package xyz.prilaria.api.simplercommand;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.prilaria.api.simplercommand.autocomplete.AutoCompleteEvent;

/**
 * Base for commands kept in SimplerCommandRegister. The typed word is lowercased before it is
 * compared with the name and aliases, so a name or alias with capitals never matches. The argument
 * count is checked before permissions.
 */
public abstract class SimplerCommand {

	/**
	 * Abstract method for getting the command name from given SimplerCommand instance.
	 * @return the command name (example: simplercommand)
	 */
	public abstract String getCommandName();

	/**
	 * Method for getting the aliases from given SimplerCommand instance.
	 * @return return the command aliases (example: {"scmd"}) which usable for the same command
	 */
	public String[] getAliases() {
		// Null means no aliases. Both the command handler and the tab-complete handler skip a null
		// array.
		return null;
	}

	/**
	 * Abstract method for getting the allowed args lengths for given SimplerCommand instance.
	 * @return allowed args length sizes (example: {0, 1}) are only allowed to execute {@link #execute(CommandSender, String[])} method, otherwise returns {@link #getSyntaxMessage()}
	 */
	public abstract Integer[] getAllowedArgsLengths();



	/**
	 * Method for getting the needed permissions for given SimplerCommand instance.
	 * @return permissions of which the sender needs at least one to execute this command.
	 */
	public abstract String[] needPermissions();

	/**
	 * Method for getting the done event from CommandSender for the sender.
	 * <br>CommandSender can be a player or console. {@link #getAllowedArgsLengths()}, can return something if you want force verification to the command sender.
	 * <br> You can know if sender is a player by using the command: <b>if (sender instanceof Player)</b>
	 * @param sender (can be a player or a console)
	 * @param args (arguments without the command name)
	 */
	public abstract void execute(CommandSender sender, String[] args);

	/**
	 * Method for getting the auto complete for given SimplerCommand instance.
	 * @param player the player requesting the completion
	 * @param message the full message being completed
	 * @param args arguments without the command name
	 * @param e the auto complete event
	 * @return the completions to add to the event
	 */
	public List<String> onAutoComplete(Player player, String message, String[] args, AutoCompleteEvent e) {
		// By default this returns the event's current completion list rather than a separate list.
		return e.getCompletion();
	}

	/**
	 * Returns the syntax message from given SimplerCommand instance.
	 * If: syntax returns something and is different to null to get the syntax message.
	 * ELSE: returns the String (getCommandName() + " (not enough arguments!)")
	 */
	public abstract String getSyntaxMessage();
	
}
