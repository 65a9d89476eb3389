// Stand-in for Bukkit's Server interface, which the host program implements.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Player[] getOnlinePlayers();

	int getMaxPlayers();

	PluginManager getPluginManager();
}
