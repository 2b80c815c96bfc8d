/*
 * Drives the command register through StandInServer chat and console lines, then checks what each
 * sender was told and which commands ran. start registers a fixed set of commands once for the
 * whole class, and the register is a shared singleton, so commands a test adds stay for the
 * others. Each command's execute fills the static runs list, and forget empties it before every
 * test. Two refusals happen in start before registerPlugin sets the messages, so the default texts
 * can be checked later.
 */
package xyz.prilaria.api.simplercommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.standin.StandInServer;
import org.bukkit.standin.StandInServer.StandInPlayer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import xyz.prilaria.api.simplercommand.SimplerCommandHelper.OrElse;
import xyz.prilaria.api.simplercommand.SimplerCommandHelper.ValidCondition;

/**
 * The rules of registered commands, from players and the console, and the helpers beside them.
 */
public class CommandRulesTest {
	private static final SimplerCommandRegister REGISTER = SimplerCommandRegister.INSTANCE;
	/** Each run of a test command: "name/alias by sender [args]". */
	private static final List<String> runs = new ArrayList<>();
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		// running enables the plug-in on its first call, so the version command is registered
		// before the commands below.
		server = StandInServer.running();
		// Arguments are name, alias, syntax, allowed argument counts and permissions: rules takes
		// 0 or 2 arguments, and bare takes exactly 1 and has no syntax message.
		REGISTER.registerCommand(command("rules", "rl", "/rules <x> <y>", new Integer[]{0, 2}, "rules.a", "rules.b"))
				.registerCommand(command("bare", null, null, new Integer[]{1}))
				.registerCommand(command("Capital", null, null, null))
				.registerCommand(command("twin", "first", null, null))
				.registerCommand(command("twin", "second", null, null))
				.registerCommand(new SimplyCommand() {
					public String getCommandName() {
						return "simply";
					}

					public void execute(CommandSender sender, String[] args) {
						runs.add("simply " + Arrays.toString(args));
					}

					public String getSyntaxMessage() {
						return "/simply";
					}
				});
		// Refused before any plug-in set the messages: the defaults answer.
		server.chat(server.player("Early"), "/bare");
		// Early sends /bare with no arguments against its single allowed count, then /rules
		// without permission.
		server.chat(server.player("Early"), "/rules");
		// After this, %syntax% in these texts is replaced by the command's syntax; a null plug-in
		// is accepted.
		REGISTER.registerPlugin(null, "§cNo permission for %syntax%", "§cUse %syntax%");
	}

	@Before
	public void forget() {
		runs.clear();
	}

	/**
	 * execute records name, alias and sender, so a test can tell which registration ran and for
	 * whom.
	 */
	private static SimplerCommand command(String name, String alias, String syntax, Integer[] lengths, String... permissions) {
		return new SimplerCommand() {
			public String getCommandName() {
				return name;
			}

			public String[] getAliases() {
				// No alias gives null, which the run record prints as the text null.
				return alias == null ? null : new String[]{alias};
			}

			public Integer[] getAllowedArgsLengths() {
				return lengths;
			}

			public String[] needPermissions() {
				return permissions;
			}

			public void execute(CommandSender sender, String[] args) {
				String by = sender instanceof Player ? ((Player) sender).getName() : "console";
				runs.add(name + "/" + alias + " by " + by + " " + Arrays.toString(args));
			}

			public String getSyntaxMessage() {
				return syntax;
			}
		};
	}

	@Test
	public void registeringKeepsOrderAndANullMessageKeepsTheEarlierOne() {
		SimplerCommand first = command("ordered", null, null, null);
		SimplerCommand second = command("ordered2", null, null, null);
		// registerCommand returns the register itself, so calls chain.
		assertSame(REGISTER, REGISTER.registerCommand(first).registerCommand(second));
		List<SimplerCommand> list = REGISTER.getCommandList();
		// New commands are appended in registration order, so these two are the last entries.
		assertEquals(Arrays.asList(first, second), list.subList(list.size() - 2, list.size()));
		assertTrue(server.console.messages.contains("§9[SimplerCommand] §aCommand §bordered§a was created and registered successfully!"));
		// Null texts leave the messages set in start unchanged.
		REGISTER.registerPlugin(null, null, null);
		assertEquals("§cNo permission for %syntax%", REGISTER.noPermissionsMessage);
		assertEquals("§cUse %syntax%", REGISTER.syntaxErrorMessage);
	}

	@Test
	public void playerCommandsCheckTheCountThenThePermissionsThenRun() {
		StandInPlayer player = server.player("Ruler");
		// One argument is neither 0 nor 2, so the usage text comes back; the count is checked
		// before the permissions.
		server.chat(player, "/rules x");
		// With no syntax message, the expected answer puts the name and (not enough arguments!) in
		// place of %syntax%.
		server.chat(player, "/bare");
		// Zero arguments pass the count, but Ruler has neither permission yet.
		server.chat(player, "/rules");
		player.permissions.add("rules.b");
		// rules.b alone is enough to run it.
		server.chat(player, "/rules a b");
		server.chat(player, "/RL");
		// Expected not to run: the answer is Unknown command.
		server.chat(player, "/Capital");
		server.chat(player, "/twin");
		server.chat(player, "/");
		server.chat(player, "/simply 1 2 3");
		// A refusal cancels the event, so no Unknown command. follows it.
		assertEquals(Arrays.asList("§cUse /rules <x> <y>", "§cUse bare (not enough arguments!)",
				"§cNo permission for /rules <x> <y>", "Unknown command.", "Unknown command."), player.messages);
		assertEquals(Arrays.asList("rules/rl by Ruler [a, b]", "rules/rl by Ruler []", "twin/first by Ruler []",
				"simply [1, 2, 3]"), runs);
		// Early got the prefixed default texts, without the syntax.
		assertEquals(Arrays.asList("§9[SimplerCommand] §cUse: bare (not enough arguments!)",
				"§9[SimplerCommand] §cYou don't have permission!"), server.player("Early").messages);
	}

	@Test
	public void consoleCommandsFollowTheSameRules() {
		List<String> console = server.console.messages;
		int before = console.size();
		// The console holds every permission, so only the count can refuse it.
		server.command("rules a");
		server.command("rl a b");
		// A blank line goes to the plug-ins and gets Unknown command.; runLine would drop it, so
		// command is called directly.
		server.command(" ");
		assertEquals(Arrays.asList("§cUse /rules <x> <y>", "Unknown command."), console.subList(before, console.size()));
		assertEquals(Collections.singletonList("rules/rl by console [a, b]"), runs);
	}

	@Test
	public void helpersParseClampCompareFindAndBranch() {
		SimplerCommandHelper helper = SimplerCommandHelper.INSTANCE;
		assertEquals(12, helper.getIntFromString("12"));
		assertNull(helper.getIntFromString("1.5"));
		assertEquals(9000000000L, helper.getLongFromString("9000000000"));
		// A comma is read as the decimal point: 1,5 gives 1.5.
		assertEquals(1.5f, helper.getFloatFromString("1,5"));
		assertEquals(2.25, helper.getDoubleFromString("2,25"));
		assertNull(helper.getDoubleFromString(null));
		// Argument order is value, minimum, maximum: 12 clamped to 0..10 gives 10.
		assertEquals(10, helper.maxMinInt(12, 0, 10));
		assertEquals(0f, helper.maxMinFloat(-1f, 0f, 1f), 0);
		assertEquals(0.5, helper.maxMinDouble(0.5, 0, 1), 0);
		assertTrue(helper.isSameStringIgnoreCaps("ScMd", "scmd"));
		assertFalse(helper.isSameString("ScMd", "scmd"));
		StandInPlayer finder = server.player("Finder");
		// On a miss, the message goes to the given sender and null comes back.
		assertSame(finder, helper.getPlayerFromString(finder, "§cNo such player.", "Finder"));
		assertNull(helper.getPlayerFromString(finder, "§cNo such player.", "Nobody"));
		assertFalse(helper.sendMessageByCondition(null, false, "yes", "no"));
		assertTrue(helper.sendMessageByCondition(finder, true, "yes", "no"));
		assertEquals(Arrays.asList("§cNo such player.", "yes"), finder.messages);
		List<String> branches = new ArrayList<>();
		ValidCondition valid = new ValidCondition() {
			public boolean valid() {
				return branches.add("valid");
			}
		};
		OrElse orElse = new OrElse() {
			public boolean orElse() {
				return branches.add("else");
			}
		};
		// Both branches return true from List.add, yet this gives false: ifOrElse returns the
		// condition, and only the matching branch runs.
		assertFalse(SimplerCommandHelper.ifOrElse(false, valid, orElse));
		assertTrue(SimplerCommandHelper.ifOrElse(true, valid, orElse));
		assertEquals(Arrays.asList("else", "valid"), branches);
	}

	@Test
	public void placeholdersAreReplacedEverywhereAndToldApart() {
		StandInPlayer player = server.player("Named");
		player.displayName = "Sir Named";
		// Each %playername% is replaced, and %playerdisplayname% gets the display name.
		assertEquals("Named is Sir Named; Named.", SimplerPlaceHolder.INSTANCE.replaceAll(player, "%playername% is %playerdisplayname%; %playername%."));
	}
}
