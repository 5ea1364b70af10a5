// Stand-in for the Minecraft server, the server's part and no more: it loads one plug-in jar,
// enables it, and runs each line of standard input as a command typed by a sender holding the
// permissions named after the jar.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final JavaPlugin plugin;
	private final Map<String, Map<String, String>> commands;

	private StandInServer(JavaPlugin plugin, Map<String, Map<String, String>> commands) {
		this.plugin = plugin;
		this.commands = commands;
	}

	/** Loads the plug-in in a jar (or a classes folder) with its data folder under pluginsFolder, and enables it. */
	public static StandInServer load(File jar, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(pluginsFolder, name));
		plugin.onEnable();
		@SuppressWarnings("unchecked")
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		return new StandInServer(plugin, commands);
	}

	/** Runs one typed line for a sender holding the given permissions; returns what onCommand returned. */
	public boolean dispatch(String line, Set<String> permissions, Consumer<String> out) {
		String[] words = line.trim().split("\\s+");
		// Only declared names match, ignoring case. Unlike Bukkit, this stub ignores aliases and
		// the permission entries in plugin.yml.
		for (Map.Entry<String, Map<String, String>> command : commands.entrySet()) {
			if (command.getKey().equalsIgnoreCase(words[0])) {
				CommandSender sender = new CommandSender() {
					public boolean hasPermission(String name) {
						return permissions.contains(name);
					}

					public void sendMessage(String message) {
						out.accept(message);
					}
				};
				boolean handled = plugin.onCommand(sender, new Command(command.getKey()), words[0], Arrays.copyOfRange(words, 1, words.length));
				if (!handled) {
					out.accept(command.getValue().get("usage").replace("<command>", words[0]));
				}
				return handled;
			}
		}
		out.accept("Unknown command. Type \"/help\" for help.");
		return false;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		StandInServer server = load(new File(args[0]), new File("plugins"));
		Set<String> permissions = new HashSet<>(Arrays.asList(args).subList(1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.dispatch(line, permissions, System.out::println);
		}
	}
}
