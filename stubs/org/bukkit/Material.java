// Stand-in for Bukkit's Material: the items the plugin hands out.
package org.bukkit;

public enum Material {
	WOOD_AXE, COMPASS
}
