// Stand-in for a Minecraft server that loads the plug-in and plays from console lines (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final List<Player> online = new ArrayList<>();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final CommandSender console = new CommandSender("Server");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final File folder;

	private Server(File folder) { this.folder = folder; }

	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		run(new File("."), new BufferedReader(new InputStreamReader(System.in)).lines().iterator());
	}

	// runs in folder until "stop" or the end of the lines
	@SuppressWarnings("unchecked")
	public static void run(File folder, Iterator<String> lines) throws Exception {
		Server server = Bukkit.server = new Server(folder);
		PlaceholderExpansion.REGISTERED.clear();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, PluginCommand> commands = new HashMap<>();
		((Map<String, Object>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + yml.get("name")), commands);
		plugin.onEnable();
		for (String line; lines.hasNext() && !(line = lines.next().trim()).equals("stop");) {
			try {
				server.console(line, plugin);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}

	private void console(String line, JavaPlugin plugin) throws Exception {
		String[] w = line.split(" +");
		Player p = w.length > 1 ? players.computeIfAbsent(w[1], Player::new) : null;
		switch (w[0]) {
			case "join" -> {
				File seen = new File(folder, "world/" + p.getUniqueId());
				// A returning player here is one whose world/<uuid> file exists, and that file is
				// made on the first join; Bukkit uses its saved player data.
				p.playedBefore = seen.exists();
				seen.getParentFile().mkdirs();
				seen.createNewFile();
				online.add(p);
				pluginManager.callEvent(new PlayerJoinEvent(p));
			}
			case "op" -> p.op = true;
			case "say" -> plugin.getCommand(w[2].substring(1).toLowerCase()).execute(p, w[2].substring(1), Arrays.copyOfRange(w, 3, w.length));
			case "die" -> pluginManager.callEvent(new PlayerDeathEvent(p));
			case "drink" -> {
				// Always drinks the first inventory slot, not the held item as in the game, and
				// removes it unless a handler cancels.
				PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(p, p.getInventory().get(0));
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					p.getInventory().remove(0);
				}
			}
			case "inv" -> System.out.println(p.getName() + " has " + p.getInventory());
			case "papi" -> System.out.println(Pattern.compile("%([^_%]+)_([^%]+)%").matcher(line.split(" +", 3)[2])
					.replaceAll(m -> Matcher.quoteReplacement(placeholder(p, m))));
			case "wait" -> scheduler.tick(Long.parseLong(w[1]));
			default -> System.out.println("Unknown line: " + line);
		}
	}

	// %identifier_params% from the expansion with that identifier, else as it is
	private static String placeholder(Player p, MatchResult m) {
		return PlaceholderExpansion.REGISTERED.stream().filter(e -> e.getIdentifier().equalsIgnoreCase(m.group(1)))
				.map(e -> e.onPlaceholderRequest(p, m.group(2))).filter(v -> v != null).findFirst().orElse(m.group());
	}
}
