// Stand-in for Bukkit's Player: an online player with a world, a game mode and an inventory.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	/**
	 * Fixed here; real players change worlds.
	 */
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, World world, String... permissions) {
		super(name, permissions);
		this.world = world;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public String getDisplayName() {
		return getName();
	}

	public World getWorld() {
		return world;
	}
}
