// Stand-in for the Bukkit API's Player: the members LevelNotes calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
    PlayerInventory getInventory();

    ItemStack getItemInHand();

    int getLevel();

    void setLevel(int level);
}
