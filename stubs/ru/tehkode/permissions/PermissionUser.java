// Stand-in for PermissionsEx's PermissionUser: the prefix the server gave a player.
package ru.tehkode.permissions;

public class PermissionUser {
	private String prefix = "";

	public String getPrefix() {
		return prefix;
	}

	/**
	 * worldName ignored here.
	 */
	public void setPrefix(String prefix, String worldName) {
		this.prefix = prefix;
	}
}
