/*
 * Checks the plug-in as StandInServer.running enables it from plugin.yml: its start and stop
 * messages, its version command, and tab completion through the ProtocolLibrary packets. The
 * server sits in Bukkit's static field, so it is started once and shared with any other test class
 * in the same run.
 */
package xyz.prilaria.api.simplercommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.standin.StandInServer;
import org.bukkit.standin.StandInServer.StandInPlayer;
import org.junit.BeforeClass;
import org.junit.Test;

import xyz.prilaria.api.simplercommand.autocomplete.AutoCompleteEvent;

/**
 * The plug-in as the stand-in server loads it: enabling, the version command and tab completion.
 */
public class PluginTest {
	private static final String VERSION = "§9[SimplerCommand] §7Version §b1.0§7 made by §bexampleauthor§7.";
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = StandInServer.running();
	}

	@Test
	public void enableRegistersTheVersionCommandAndDisableSaysSo() {
		List<String> console = server.console.messages;
		assertTrue(console.contains("§9[SimplerCommand] §aPlugin loading. Waiting for Plugins with access..."));
		assertTrue(console.contains("§9[SimplerCommand] §aCommand §bsimplercommand§a was created and registered successfully!"));
		// Index 0, because running enables the plug-in before any test registers its own commands.
		assertEquals("simplercommand", SimplerCommandRegister.INSTANCE.getCommandList().get(0).getCommandName());
		// disablePlugins only calls onDisable, so event handlers stay registered.
		server.disablePlugins();
		assertEquals("§9[SimplerCommand] §cPlugin disabling. Thanks for using this Plugin!", console.get(console.size() - 1));
	}

	@Test
	public void versionCommandAnswersItsNameAndAliasInAnyCase() {
		StandInPlayer player = server.player("Versioned");
		// The alias in capitals, with extra arguments, still gets the version line.
		server.chat(player, "/SCMD extra words");
		server.chat(player, "/SimplerCommand");
		// No "Unknown command." after either: both events were cancelled.
		assertEquals(Arrays.asList(VERSION, VERSION), player.messages);
	}

	@Test
	public void tabCompletionRepliesToThePlayerAndCanBeCancelled() {
		SimplerCommandRegister.INSTANCE.registerCommand(new SimplyCommand() {
			public String getCommandName() {
				return "tabbed";
			}

			public void execute(CommandSender sender, String[] args) {
			}

			public String getSyntaxMessage() {
				return "/tabbed";
			}

			// Suggestions are the player name, the full typed text and the arguments joined by +.
			public List<String> onAutoComplete(Player player, String message, String[] args, AutoCompleteEvent e) {
				return Arrays.asList(player.getName(), message, String.join("+", args));
			}
		});
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void refuse(AutoCompleteEvent e) {
				e.setCancelled(e.getMessageCompleted().equals("/tabbed no"));
			}
		}, null);
		StandInPlayer asker = server.player("Asker");
		StandInPlayer other = server.player("Other");
		// The suggestions come back as a server packet, which the connection turns into one
		// message; the arguments exclude the command.
		assertTrue(server.tab(asker, "/tabbed a b"));
		assertEquals(Collections.singletonList("suggestions: Asker, /tabbed a b, a+b"), asker.messages);
		// Without the slash, the request still goes on, but the suggestion list is empty.
		assertTrue(server.tab(asker, "tabbed"));
		assertEquals("suggestions: ", asker.messages.get(1));
		assertFalse(server.tab(asker, "/tabbed no"));
		// Suggestions go only to the player who asked.
		assertEquals(Collections.emptyList(), other.messages);
	}
}
