// Stand-in for the Bukkit API's ItemStack: its enchantments live in its meta, and the meta goes in and out as a copy.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInItemMeta;

public class ItemStack implements Cloneable {
    private final Material type;
    private int amount;
    private StandInItemMeta meta = new StandInItemMeta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** Air, an empty hand, has no meta. */
    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : meta.copy();
    }

    /**
     * A null meta throws here and every meta is accepted; Bukkit's setItemMeta clears the meta on
     * null and returns false for meta not applicable to the material.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = ((StandInItemMeta) itemMeta).copy();
        return true;
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return meta.getEnchantLevel(enchantment);
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        meta.addEnchant(enchantment, level, true);
    }

    public int removeEnchantment(Enchantment enchantment) {
        int level = getEnchantmentLevel(enchantment);
        meta.removeEnchant(enchantment);
        return level;
    }

    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && meta.equals(stack.meta);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
    }

    @Override
    public int hashCode() {
        return 31 * meta.hashCode() + type.hashCode() + amount;
    }

    @Override
    public ItemStack clone() {
        ItemStack clone = new ItemStack(type, amount);
        clone.meta = meta.copy();
        return clone;
    }
}
