// Stand-in for Bukkit's World: a name, and the online players in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getWorld() == this) {
				players.add(player);
			}
		}
		return players;
	}
}
