package xyz.prilaria.api.simplercommand;

import org.bukkit.command.CommandSender;

/**
 * A command with no argument-length or permission checks. Subclasses supply only the name, the
 * syntax text and execute.
 */
public abstract class SimplyCommand extends SimplerCommand {

	/**
	 * Always returns null, so no argument length check is made.
	 */
	@Override
	public Integer[] getAllowedArgsLengths() {
		return null;
	}
	
	/**
	 * Always returns null, so no permission check is made.
	 */
	@Override
	public String[] needPermissions() {
		return null;
	}

	@Override
	public abstract String getCommandName();

	@Override
	public abstract void execute(CommandSender sender, String[] args);

	@Override
	public abstract String getSyntaxMessage();
	
}
