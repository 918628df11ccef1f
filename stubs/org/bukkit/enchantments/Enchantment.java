// Stand-in for the Bukkit API's Enchantment: the one LevelNotes stores levels in.
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment DURABILITY = new Enchantment();
}
