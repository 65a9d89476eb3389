// Stand-in for Bukkit's CommandSender: prints what it is sent and holds the permissions the server gave it.
package org.bukkit.command;

import java.util.Arrays;
import java.util.List;

public class CommandSender {
	private final String name;
	private final List<String> permissions;

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Bukkit also grants op defaults.
		return permissions.contains(permission);
	}
}
