// Stand-in for Bukkit's PlayerInventory: holds the items in the order they were added.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	public void clear() {
		items.clear();
	}

	public void addItem(ItemStack... add) {
		items.addAll(Arrays.asList(add));
	}

	/**
	 * Unlike Bukkit, no null slots.
	 */
	public ItemStack[] getContents() {
		return items.toArray(new ItemStack[0]);
	}
}
