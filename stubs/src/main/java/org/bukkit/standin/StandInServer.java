package org.bukkit.standin;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Bukkit server that hosts the plug-ins: it enables each plug-in whose plugin.yml
 * is on the classpath, then takes one line of standard input at a time (chat NAME /TEXT, tab NAME
 * TEXT, op NAME, stop; any other line is a console command).
 */
public class StandInServer implements Server, PluginManager {
	private static final PrintWriter OUT = new PrintWriter(new OutputStreamWriter(System.out, StandardCharsets.UTF_8), true);

	public final Console console = new Console();
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private final List<Plugin> plugins = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		StandInServer server = running();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
			server.runLine(line);
		server.disablePlugins();
	}

	/** The server of this run, started with every plug-in enabled on first use. */
	public static synchronized StandInServer running() throws Exception {
		if (Bukkit.getServer() == null) {
			StandInServer server = new StandInServer();
			Bukkit.setServer(server);
			ProtocolLibrary.connection = (player, packet) -> player.sendMessage("suggestions: " + String.join(", ", packet.getStringArrays().read(0)));
			for (URL url : Collections.list(StandInServer.class.getClassLoader().getResources("plugin.yml"))) {
				try (InputStream stream = url.openStream()) {
					PluginDescriptionFile description = new PluginDescriptionFile(stream);
					JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
					plugin.init(description);
					server.plugins.add(plugin);
					plugin.onEnable();
				}
			}
		}
		return (StandInServer) Bukkit.getServer();
	}

	public void runLine(String line) {
		String[] words = line.split(" ", 3);
		if (line.trim().isEmpty())
			return;
		if (words[0].equals("chat") && words.length == 3)
			chat(player(words[1]), words[2]);
		else if (words[0].equals("tab") && words.length == 3)
			tab(player(words[1]), words[2]);
		else if (words[0].equals("op") && words.length == 2)
			player(words[1]).op = true;
		else
			command(line);
	}

	/** The player types a command: the plug-ins see it first, and the server answers what none took. */
	public void chat(StandInPlayer player, String message) {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
		callEvent(event);
		if (!event.isCancelled())
			player.sendMessage("Unknown command.");
	}

	/** The player's client asks to complete the text; true when the request goes on to the server. */
	public boolean tab(StandInPlayer player, String text) {
		PacketContainer packet = new PacketContainer(PacketType.Play.Client.TAB_COMPLETE);
		packet.getSpecificModifier(String.class).write(0, text);
		boolean handled = ProtocolLibrary.getProtocolManager().receiveClientPacket(player, packet);
		if (handled)
			OUT.println("The server completes \"" + text + "\" for " + player.getName() + " too.");
		return handled;
	}

	public void command(String line) {
		ServerCommandEvent event = new ServerCommandEvent(console, line);
		callEvent(event);
		if (!event.isCancelled())
			console.sendMessage("Unknown command.");
	}

	/** The online player of that name, who joins on first use. */
	public StandInPlayer player(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new StandInPlayer(name));
	}

	public void disablePlugins() {
		for (Plugin plugin : plugins)
			plugin.onDisable();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public StandInPlayer getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.setAccessible(true);
				try {
					HandlerList list = (HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null);
					list.register(event -> {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(e);
						}
					});
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException(method + " takes no event with a handler list", e);
				}
			}
		}
	}

	public void callEvent(Event event) {
		event.getHandlers().call(event);
	}

	/** A player: it has the permissions given to it, or every one once op. */
	public static class StandInPlayer implements Player {
		public final List<String> messages = new ArrayList<>();
		public final Set<String> permissions = new HashSet<>();
		public boolean op;
		public String displayName;
		private final String name;

		StandInPlayer(String name) {
			this.name = name;
			displayName = name;
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public boolean hasPermission(String permission) {
			return op || permissions.contains(permission);
		}

		public void sendMessage(String message) {
			messages.add(message);
			OUT.println("[" + name + "] " + message);
		}
	}

	/** The console: it has every permission, as on a real server. */
	public static class Console implements ConsoleCommandSender {
		public final List<String> messages = new ArrayList<>();

		public boolean hasPermission(String permission) {
			return true;
		}

		public void sendMessage(String message) {
			messages.add(message);
			OUT.println(message);
		}
	}
}
