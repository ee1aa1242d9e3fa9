// Stand-in for Bukkit and its server.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import lombok.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public interface Server { PluginManager getPluginManager(); }
	public interface Description { String getVersion(); }
	public interface Entity { World getWorld(); }
	public record World(String getName) {
		public List<Player> getPlayers() { return players.values().stream().filter(p -> p.getWorld().equals(this)).toList(); }
	}

	static Map<String, Player> players = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();
	static Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	final Path file = Path.of("plugins", "" + yml.get("name"), "config.yml");
	FileConfiguration config;

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	/**
	 * The plugin argument is ignored and listeners are just appended, unlike Bukkit, which tracks
	 * them per plugin.
	 */
	public Server getServer() { return () -> (listener, plugin) -> listeners.add(listener); }
	public Description getDescription() { return () -> "" + yml.get("version"); }
	public void reloadConfig() { config = null; }

	@SneakyThrows
	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(new Yaml().load(Files.exists(file) ? Files.readString(file) : "{}"),
				new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		return config;
	}

	@SneakyThrows
	public void saveConfig() {
		Files.createDirectories(file.getParent());
		Files.writeString(file, new Yaml().dumpAsMap(config.values()));
	}

	public static void main(String[] args) throws Exception {
		var plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		plugin.onEnable();
		for (var in = new Scanner(System.in); in.hasNextLine();) {
			var w = in.nextLine().split(" ");
			CommandSender sender = w[0].equals("console") ? System.out::println : players.get(w[0]);
			if (w[0].equals("join")) players.put(w[1], new Player(w[1], new World(w[2]), w.length > 3));
			else if (w[0].matches("die|kill")) {
				var e = w[0].equals("die") ? new PlayerDeathEvent(players.get(w[1])) : new EntityDeathEvent<Entity>(() -> new World(w[1]));
				for (var listener : listeners)
					for (var m : listener.getClass().getMethods())
						if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(listener, e);
				if (e.getDeathMessage() != null) System.out.println(e.getDeathMessage());
				System.out.println(e.getDrops());
			} else if (((Map<?, ?>) yml.get("commands")).containsKey(w[1])) plugin.onCommand(sender, new Command(w[1]), w[1], new String[0]);
			else sender.sendMessage("Unknown command");
		}
		plugin.onDisable();
	}
}
