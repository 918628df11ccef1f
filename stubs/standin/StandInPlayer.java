// Stand-in for one player on a 1.12 server: level, inventory held at slot 0 (air when empty), permissions and the messages it got.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer implements Player {
    private final String name;
    private final boolean op;
    private int level;
    private final StandInInventory inventory = new StandInInventory();
    private final Set<String> permissions = new HashSet<String>();
    private final List<String> messages = new ArrayList<String>();

    public StandInPlayer(String name, boolean op, int level) {
        this.name = name;
        this.op = op;
        this.level = level;
    }

    public void grant(String permission) {
        permissions.add(permission);
    }

    /** The messages the player got since the last call, colour codes stripped. */
    public List<String> takeMessages() {
        List<String> taken = new ArrayList<String>(messages);
        messages.clear();
        return taken;
    }

    public void sendMessage(String message) {
        messages.add(ChatColor.stripColor(message));
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public StandInInventory getInventory() {
        return inventory;
    }

    /** The live stack in slot 0, or air when the slot is empty. */
    public ItemStack getItemInHand() {
        // The hand is always slot 0 here. Bukkit uses the selected hotbar slot.
        ItemStack held = inventory.getItem(0);
        return held == null || held.getAmount() <= 0 ? new ItemStack(Material.AIR, 0) : held;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
