// Stand-in for the PermissionsEx plugin: one PermissionUser for each player.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	private static final Map<Player, PermissionUser> users = new HashMap<Player, PermissionUser>();

	public static PermissionUser getUser(Player player) {
		if (!users.containsKey(player)) {
			users.put(player, new PermissionUser());
		}
		return users.get(player);
	}
}
