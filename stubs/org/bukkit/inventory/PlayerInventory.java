// Stand-in for the Bukkit API's PlayerInventory, the type Player.getInventory returns.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
}
