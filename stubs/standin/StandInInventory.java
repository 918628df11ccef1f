// Stand-in for a player's 36-slot inventory on a 1.12 server.
package standin;

import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements PlayerInventory {
    /**
     * Every item stacks to 64 here, unlike the server, which caps each stack at the item's own
     * maximum, such as 16 or 1.
     */
    private static final int MAX_STACK = 64;
    private final ItemStack[] slots = new ItemStack[36];

    private static boolean isEmpty(ItemStack stack) {
        return stack == null || stack.getAmount() <= 0;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public ItemStack[] getContents() {
        ItemStack[] contents = new ItemStack[slots.length];
        for (int i = 0; i < slots.length; i++)
            contents[i] = isEmpty(slots[i]) ? null : slots[i];
        return contents;
    }

    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (isEmpty(slots[i]))
                return i;
        }
        return -1;
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int n = 0; n < items.length; n++) {
            int rest = items[n].getAmount();
            for (ItemStack stack : slots) {
                if (!isEmpty(stack) && stack.isSimilar(items[n]) && stack.getAmount() < MAX_STACK) {
                    int put = Math.min(rest, MAX_STACK - stack.getAmount());
                    stack.setAmount(stack.getAmount() + put);
                    rest -= put;
                }
            }
            for (int i = firstEmpty(); rest > 0 && i != -1; i = firstEmpty()) {
                slots[i] = items[n].clone();
                slots[i].setAmount(Math.min(rest, MAX_STACK));
                rest -= slots[i].getAmount();
            }
            if (rest > 0) {
                ItemStack stack = items[n].clone();
                stack.setAmount(rest);
                left.put(n, stack);
            }
        }
        return left;
    }

    public void remove(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (item.equals(slots[i]))
                slots[i] = null;
        }
    }
}
