// Stand-in for the Minecraft server: loads the plugin from plugin.yml, puts players online, runs typed commands and chat.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ConsoleServer implements Server {
	private final List<Player> players = new ArrayList<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, CommandSender> senders = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	public final JavaPlugin plugin;

	public ConsoleServer() throws Exception {
		Bukkit.setServer(this);
		senders.put("console", new CommandSender("console"));
		String main = new PluginDescriptionFile(ConsoleServer.class.getResourceAsStream("/plugin.yml")).getMain();
		plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
	}

	public Player join(String spec) {
		String[] part = spec.split(":", 4);
		Player player = new Player(part[0], worlds.computeIfAbsent(part[1], World::new), part[3].split(","));
		PermissionsEx.getUser(player).setPrefix(part[2], null);
		players.add(player);
		senders.put(part[0], player);
		return player;
	}

	public void run(String line) {
		String[] words = line.split(" ", 2);
		String text = words.length > 1 ? words[1] : "";
		CommandSender sender = senders.get(words[0]);
		if (text.startsWith("/")) {
			String[] args = text.substring(1).split(" ");
			String label = args[0];
			// Matches only command names; Bukkit also resolves the aliases plugin.yml lists.
			Map<String, Object> command = plugin.getDescription().getCommands().get(label.toLowerCase());
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else if (!plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(args, 1, args.length))) {
				sender.sendMessage(String.valueOf(command.get("usage")).replace("<command>", label));
			}
		}
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (!text.startsWith("/")) {
				pluginManager.callEvent(new PlayerChatEvent(player, text));
				System.out.println("<" + player.getName() + "> " + text);
			}
			String items = "";
			for (ItemStack item : player.getInventory().getContents()) {
				items += (items.isEmpty() ? "" : ", ") + item.getAmount() + " " + item.getType();
			}
			System.out.println("[" + player.getName() + "] " + player.getGameMode() + "; " + items);
		}
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public int getMaxPlayers() {
		// Fixed here; a real server reads max-players from server.properties.
		return 20;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer();
		for (String spec : args) {
			server.join(spec);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
		server.plugin.onDisable();
	}
}
