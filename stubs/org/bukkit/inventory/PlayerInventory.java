// Stand-in for Bukkit's PlayerInventory: holds the items in the order they were added.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<ItemStack>();

	public void clear() {
		items.clear();
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		items.addAll(Arrays.asList(add));
		return new HashMap<Integer, ItemStack>();
	}

	public ItemStack[] getContents() {
		return items.toArray(new ItemStack[0]);
	}
}
