// Stand-in for the Bukkit API's Inventory: the members LevelNotes calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    ItemStack[] getContents();

    int firstEmpty();

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    void remove(ItemStack item);
}
