// Stand-in for the server's item meta: name, lore, flags and the item's enchantments, as a 1.12 server keeps them.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();

    public StandInItemMeta copy() {
        StandInItemMeta copy = new StandInItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.flags.addAll(flags);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    public void addItemFlags(ItemFlag... flags) {
        this.flags.addAll(Arrays.asList(flags));
    }

    public int getEnchantLevel(Enchantment enchantment) {
        Integer level = enchantments.get(enchantment);
        return level == null ? 0 : level;
    }

    /**
     * ignoreLevelRestriction is ignored and any level is stored; the server's meta stores a level
     * outside the enchantment's start-to-max range only when that argument is true, and otherwise
     * returns false.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return !Integer.valueOf(level).equals(enchantments.put(enchantment, level));
    }

    public boolean removeEnchant(Enchantment enchantment) {
        return enchantments.remove(enchantment) != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StandInItemMeta))
            return false;
        StandInItemMeta m = (StandInItemMeta) o;
        return Objects.equals(displayName, m.displayName) && Objects.equals(lore, m.lore)
                && flags.equals(m.flags) && enchantments.equals(m.enchantments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, flags, enchantments);
    }
}
