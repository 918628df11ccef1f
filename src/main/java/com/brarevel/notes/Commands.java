/*
 * Turns player experience levels into paper notes and back through chat commands. onCommand picks
 * a branch by comparing the command name with the four name fields: /note hands out blank notes of
 * a chosen size, /add moves levels from the player into the held note, /extract moves them back,
 * and /perms lists the permission nodes. A note's stored level is its DURABILITY enchantment
 * level, repeated in its second lore line as "Levels: N (M Max)", with a cap for each size read
 * from the plugin config. The three note sizes are told apart only by comparing display names with
 * the template items from Recipes.
 */
package com.brarevel.notes;

import com.brarevel.notes.items.Recipes;

import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_12_R1.CommandExecute;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * Main creates one instance and binds it to all four commands, so the fields below are shared by
 * every player's calls.
 */
public class Commands extends CommandExecute implements Listener, CommandExecutor {

    /**
     * Looked up from the plugin registry, so this class must be built after Main is loaded; it is
     * used only to read the size caps from the config.
     */
    private Plugin plugin = Main.getPlugin(Main.class);

    /**
     * Supplies the small, medium and large template items: their display names identify a note,
     * and their meta and lore are copied onto new notes.
     */
    private Recipes r = new Recipes();

    /**
     * Command names shared with Main, which binds the executor under these strings; onCommand
     * compares them without regard to case.
     */
    public String noteCmd = "note";
    public String addCmd = "add";
    public String extractCmd = "extract";
    public String permsCmd = "perms";
    /**
     * qty holds the raw quantity argument of the last valid /note and num holds its parsed value.
     * num is static, so every instance shares it, and the /add and /extract branches declare their
     * own local num instead.
     */
    public String qty;
    public static int num = 1;


    /**
     * Counts the null entries in the inventory contents and reports whether at least numb slots
     * are free; with 3 empty slots, numb 2 gives true and numb 4 gives false.
     */
    public boolean hasSlot(Player p, int numb)
    {
        Inventory inv = p.getInventory();
        int check = 0;
        for (ItemStack i : inv.getContents()) {
            if (i == null)
                check++;
        }
        if (check >= numb)
            return true;
        else
            return false;
    }

    /**
     * Returns whether str parses as a Java int, so blanks, decimals and values outside the int
     * range all give false; callers check this before calling parseInt themselves.
     */
    public boolean isInt(String str) {
        try {
            Integer.parseInt(str);
            return true;
        }
        catch( NumberFormatException e ) {
            return false;
        }
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // player is null for console senders, so each branch checks instanceof again before using
        // it.
        Player player = sender instanceof Player ? (Player) sender : null;
        boolean bagp = sender.hasPermission("levelnotes.add");
        boolean notep = sender.hasPermission("levelnotes.note");
        boolean ubagp = sender.hasPermission("levelnotes.extract");
        // firstEmpty returns -1 when no slot is free, and the branches below treat -1 as a full
        // inventory; console senders also get -1.
        int empty = sender instanceof Player ? player.getInventory().firstEmpty() : -1;


        if (cmd.getName().equalsIgnoreCase(noteCmd)) {
            if (sender instanceof Player) {
                // Requires exactly a size and a positive integer quantity. This runs before the
                // permission check, so a malformed call gets the usage message whatever the
                // sender's permissions.
                if(args.length != 2 || !isInt(args[1]) || Integer.parseInt(args[1]) < 1) {
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.RED + "Please use /note (size) (qty)");
                    return false;
                }
                qty = args[1];
                num = Integer.parseInt(qty);
                if (!notep) {
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.RED + "You do not have permission to use this command");
                    return false;
                }

                // Refuses only when there is no empty slot at all.
                if (empty == -1) {
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.RED + "Your inventory is full.");
                    return false;
                }

                // The size accepts the one-letter or the full word, in any case. Each branch
                // builds num sheets of paper carrying a copy of the template's meta.
                if (args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("small")) {
                    ItemStack i = new ItemStack(Material.PAPER, num);
                    ItemMeta meta = r.getSmall().getItemMeta();
                    i.setItemMeta(meta);
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.GREEN + "You have been given " + ChatColor.GRAY + num + " " + ChatColor.GREEN + "small level note(s).");
                    player.getInventory().addItem(i);

                }
                else if (args[0].equalsIgnoreCase("m") || args[0].equalsIgnoreCase("medium")) {
                    ItemStack i = new ItemStack(Material.PAPER, num);
                    ItemMeta meta = r.getMed().getItemMeta();
                    i.setItemMeta(meta);
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.GREEN + "You have been given " + ChatColor.GRAY + num + " " + ChatColor.GREEN + "medium level note(s).");
                    player.getInventory().addItem(i);
                }
                else if (args[0].equalsIgnoreCase("l") || args[0].equalsIgnoreCase("large")) {
                    ItemStack i = new ItemStack(Material.PAPER, num);
                    ItemMeta meta = r.getLarge().getItemMeta();
                    i.setItemMeta(meta);
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.GREEN + "You have been given " + ChatColor.GRAY + num + " " + ChatColor.GREEN + "large level note(s).");
                    player.getInventory().addItem(i);
                }
                else {
                    // Any other size word falls back to the usage message.
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.RED + "Please use /note (size) (qty)");
                    return false;
                }
            }
        }
        // /add moves num of the player's levels into the held note and produces one note that
        // carries the sum.
        if (cmd.getName().equalsIgnoreCase(addCmd)) {
            if (sender instanceof Player) {
                if (!bagp) {
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.RED + "You do not have permission to use this command");
                    return false;
                }
                // Needs exactly one argument, and it must parse as an integer; its range is
                // checked below against the player's level.
                if(args.length != 1) {
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.RED + "Proper usage is:" + ChatColor.WHITE + " /bag <amount>");
                    return false;
                } else {
                    if (!isInt(args[0])) {
                        player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                + ChatColor.RED + "Please use /bag <#>");
                        return false;
                    }
                }

                int plvl = player.getLevel();
                int num = Integer.parseInt(args[0]);
                // The size of the held stack decides below whether the note is replaced in place
                // or split off from the stack.
                int hand = player.getItemInHand().getAmount();

                if (player.hasPermission("levelnotes.add")) {
                    // Rejects players with no levels, amounts below 1 and amounts above the
                    // current level; at level 10, amounts 1 to 10 pass.
                    if ((plvl < 1) || (num > plvl) || (num < 1)) {
                        player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                + ChatColor.RED + "You don't have enough experience.");
                        return false;
                    }
                    // The level the player keeps; it is applied only after the new note is in the
                    // inventory.
                    int plf = plvl - num;

                    // Held items without meta or a display name are ignored without a message,
                    // since the name is the only way a note is recognised.
                    if (player.getItemInHand().getItemMeta() == null || !player.getItemInHand().getItemMeta().hasDisplayName()) {
                        return false;
                    }
                    // Small note: the new note holds the levels being added plus those already on
                    // the held one. A held note at 5 with /add 3 gives a note at 8 with lore
                    // "Levels: 8 (SmallNoteMax Max)" and costs 3 levels.
                    if (player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(r.getSmall().getItemMeta().getDisplayName())) {
                        ItemStack i = new ItemStack(Material.PAPER, 1);
                        ItemMeta meta = r.getSmall().getItemMeta();
                        int current = player.getItemInHand().getEnchantmentLevel(Enchantment.DURABILITY);


                        // The stored level is written before the lore is built so that the lore
                        // line below can read it back from the enchantment.
                        i.addUnsafeEnchantment(Enchantment.DURABILITY, num + current);
                        List<String> lo = r.getSmall().getItemMeta().getLore();
                        String llore = ChatColor.AQUA + "Levels: " + ChatColor.RESET + i.getEnchantmentLevel(Enchantment.DURABILITY) + ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("SmallNoteMax") + " Max)";
                        // Replaces the second lore line, so the template's lore must have at least
                        // two entries or set throws.
                        lo.set(1, llore);
                        meta.setLore(lo);
                        // Hides the enchantment and attribute lines so the tooltip shows only the
                        // lore.
                        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
                        i.setItemMeta(meta);

                        int snm = plugin.getConfig().getInt("SmallNoteMax");
                        int encheck = i.getEnchantmentLevel(Enchantment.DURABILITY);
                        // The cap is checked after the note is built but before any change to the
                        // inventory or the level, so a refusal leaves the held note and the
                        // player's level as they were.
                        if (snm < (encheck + num + current)) {
                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                    + ChatColor.RED + "You can only store " + ChatColor.WHITE + snm + ChatColor.RED + " levels.");
                            return false;
                        }

                        // A single held note is zeroed and removed, then replaced by the filled
                        // note.
                        if (hand == 1) {
                            player.getItemInHand().setAmount(0);
                            player.getInventory().remove(player.getItemInHand());
                            // Applied again because setItemMeta above swapped in the template's
                            // meta, and Bukkit keeps enchantments on the meta, so the stored level
                            // must be set again on the item that is given out.
                            i.addUnsafeEnchantment(Enchantment.DURABILITY, num + current);
                            player.getInventory().addItem(i);
                            player.setLevel(plf);
                            return true;
                        } else if (empty != -1) {
                            ItemStack i2 = new ItemStack(Material.PAPER, hand - 1);

                            ItemMeta meta2 = player.getItemInHand().getItemMeta();
                            i2.setItemMeta(meta2);

                            player.getInventory().remove(player.getItemInHand());
                            i.addUnsafeEnchantment(Enchantment.DURABILITY, num + current);
                            player.getInventory().addItem(i2);
                            player.getInventory().addItem(i);
                            player.setLevel(plf);
                            return true;
                        } else if (empty == -1) {
                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                    + ChatColor.RED + "Your inventory is full.");
                            return false;
                        }
                    } else if (player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(r.getMed().getItemMeta().getDisplayName())) {
                        ItemStack i = new ItemStack(Material.PAPER);
                        ItemMeta meta = r.getMed().getItemMeta();
                        int current = player.getItemInHand().getEnchantmentLevel(Enchantment.DURABILITY);
                        i.addUnsafeEnchantment(Enchantment.DURABILITY, num + current);
                        List<String> lo = r.getMed().getItemMeta().getLore();
                        String llore = ChatColor.AQUA + "Levels: " + ChatColor.RESET + i.getEnchantmentLevel(Enchantment.DURABILITY) + ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("MediumNoteMax") + " Max)";
                        lo.set(1, llore);
                        meta.setLore(lo);
                        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
                        i.setItemMeta(meta);

                        int mnm = plugin.getConfig().getInt("MediumNoteMax");
                        int encheck = i.getEnchantmentLevel(Enchantment.DURABILITY);
                        if (mnm < (encheck + num + current)) {
                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                    + ChatColor.RED + "You can only store " + ChatColor.WHITE + mnm + ChatColor.RED + " levels.");
                            return false;
                        }
                        if (hand == 1) {
                            player.getItemInHand().setAmount(0);
                            player.getInventory().remove(player.getItemInHand());
                            i.addUnsafeEnchantment(Enchantment.DURABILITY, num + current);
                            player.getInventory().addItem(i);
                            player.setLevel(plf);
                            return true;
                        } else if (empty != -1) {
                            ItemStack i2 = new ItemStack(Material.PAPER, hand - 1);

                            ItemMeta meta2 = player.getItemInHand().getItemMeta();
                            i2.setItemMeta(meta2);

                            player.getInventory().remove(player.getItemInHand());
                            i.addUnsafeEnchantment(Enchantment.DURABILITY, num + current);
                            player.getInventory().addItem(i2);
                            player.getInventory().addItem(i);
                            player.setLevel(plf);
                            return true;
                        } else if (empty == -1) {
                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                    + ChatColor.RED + "Your inventory is full.");
                            return false;
                        }
                    } else if (player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(r.getLarge().getItemMeta().getDisplayName())) {
                        ItemStack i = new ItemStack(Material.PAPER);
                        ItemMeta meta = r.getLarge().getItemMeta();
                        int current = player.getItemInHand().getEnchantmentLevel(Enchantment.DURABILITY);

                        i.addUnsafeEnchantment(Enchantment.DURABILITY, num + current);

                        List<String> lo = r.getLarge().getItemMeta().getLore();
                        String llore = ChatColor.AQUA + "Levels: " + ChatColor.RESET + i.getEnchantmentLevel(Enchantment.DURABILITY) + ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("LargeNoteMax") + " Max)";
                        lo.set(1, llore);
                        meta.setLore(lo);
                        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
                        i.setItemMeta(meta);

                        int lnm = plugin.getConfig().getInt("LargeNoteMax");
                        int encheck = i.getEnchantmentLevel(Enchantment.DURABILITY);
                        if (lnm < (encheck + num + current)) {
                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                    + ChatColor.RED + "You can only store " + ChatColor.WHITE + lnm + ChatColor.RED + " levels.");
                            return false;
                        }

                        if (hand == 1) {
                            player.getItemInHand().setAmount(0);
                            player.getInventory().remove(player.getItemInHand());
                            i.addUnsafeEnchantment(Enchantment.DURABILITY, num + current);
                            player.getInventory().addItem(i);
                            player.setLevel(plf);
                            return true;
                        } else if (empty != -1) {
                            ItemStack i2 = new ItemStack(Material.PAPER, hand - 1);

                            ItemMeta meta2 = player.getItemInHand().getItemMeta();
                            i2.setItemMeta(meta2);

                            player.getInventory().remove(player.getItemInHand());
                            i.addUnsafeEnchantment(Enchantment.DURABILITY, num + current);
                            player.getInventory().addItem(i2);
                            player.getInventory().addItem(i);
                            player.setLevel(plf);
                            return true;
                        } else if (empty == -1) {
                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                    + ChatColor.RED + "Your inventory is full.");
                            return false;
                        }
                    }
                }
            } else {
                // Console senders are answered through standard output, because player is null
                // here.
                System.out.println(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                        + ChatColor.RED + "You cannot use this command in the console.");
                return false;
            }
        }
        // /extract takes num levels out of the held note and gives them back to the player.
        if (cmd.getName().equalsIgnoreCase(extractCmd)) {
            if (sender instanceof Player) {
                if (!ubagp) {
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.RED + "You do not have permission to use this command");
                    return false;
                }
                ItemStack inHand = player.getItemInHand();
                ItemMeta meta = inHand.getItemMeta();
                if (meta == null || !meta.hasDisplayName()) {
                    return false;
                }
                List<String> lore = meta.getLore();
                int hm = player.getItemInHand().getAmount();
                String disName = inHand.getItemMeta().getDisplayName();
                String small = r.getSmall().getItemMeta().getDisplayName();
                String med = r.getMed().getItemMeta().getDisplayName();
                String large = r.getLarge().getItemMeta().getDisplayName();
                Boolean smallt = false;
                Boolean medt = false;
                Boolean lart = false;

                // Only a single note may be held, since changing the enchantment on the stack
                // would change every note in it at once.
                if (hm > 1) {
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.RED + "You cannot extract levels from stacked notes.");
                    return false;
                }

                // Needs exactly one integer argument of at least 1; the isInt check also keeps
                // parseInt below from seeing non-numeric input.
                if (args.length == 0 || !isInt(args[0])) {
                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                            + ChatColor.RED + "Please use /unbag <#>");
                    return false;
                } else {
                    if (args.length != 1 || Integer.parseInt(args[0]) < 1) {
                        player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                + ChatColor.RED + "Correct usage: " + ChatColor.WHITE + "/unbag <#>");
                        return false;
                    } else {
                        String llore = "";
                        int num = Integer.parseInt(args[0]);
                        int plvl = player.getLevel();
                        int ench = player.getItemInHand().getEnchantmentLevel(Enchantment.DURABILITY);
                        // The level left on the note after extraction; a note at 8 with /extract 3
                        // leaves 5.
                        int eq = ench - num;

                        // The display name must match one of the three templates, in any case, for
                        // the item to count as a note.
                        if (!(disName.equalsIgnoreCase(small)) && !(disName.equalsIgnoreCase(med)) && !(disName.equalsIgnoreCase(large))) {
                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                    + player.getItemInHand().getItemMeta().getDisplayName() + ChatColor.RED + " doesn't store levels.");
                            return false;
                        }

                        // Records which size matched so the lore below shows that size's
                        // configured maximum.
                        if (disName.equalsIgnoreCase(small)) {
                            smallt = true;
                        } else if (disName.equalsIgnoreCase(med)) {
                            medt = true;
                        } else if (disName.equalsIgnoreCase(large)) {
                            lart = true;
                        }

                        // Refuses an empty note and any request larger than what the note holds; a
                        // note at 5 accepts 1 to 5.
                        if (ench <= 0 || num > ench) {
                            if (ench == 0) {
                                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                        + ChatColor.RED + "This bag doesn't have any levels.");
                                return false;
                            } else if (num > ench) {
                                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                                        + ChatColor.RED + "This note doesn't have " + ChatColor.WHITE + num + ChatColor.RED + " level(s)");
                                return false;
                            }
                        } else {
                            // The enchantment is changed both on the held item, whose level the
                            // lore line reads, and on meta. meta was taken before this change and
                            // is written back at the end, where it replaces the item's meta.
                            player.getItemInHand().removeEnchantment(Enchantment.DURABILITY);
                            meta.removeEnchant(Enchantment.DURABILITY);
                            inHand.addUnsafeEnchantment(Enchantment.DURABILITY, eq);
                            meta.addEnchant(Enchantment.DURABILITY, eq, true);
                            // Taking every level removes the enchantment instead of leaving it at
                            // 0; the lore then reads "Levels: 0", because an absent enchantment
                            // reports level 0.
                            if (ench - num == 0) {
                                player.getItemInHand().removeEnchantment(Enchantment.DURABILITY);
                                meta.removeEnchant(Enchantment.DURABILITY);
                            }
                            if (smallt) {
                                llore = ChatColor.AQUA + "Levels: " + ChatColor.RESET + inHand.getEnchantmentLevel(Enchantment.DURABILITY) + ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("SmallNoteMax") + " Max)";
                            }
                            if (medt) {
                                llore = ChatColor.AQUA + "Levels: " + ChatColor.RESET + inHand.getEnchantmentLevel(Enchantment.DURABILITY) + ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("MediumNoteMax") + " Max)";
                            }
                            if (lart) {
                                llore = ChatColor.AQUA + "Levels: " + ChatColor.RESET + inHand.getEnchantmentLevel(Enchantment.DURABILITY) + ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("LargeNoteMax") + " Max)";
                            }
                            // As in /add, the second lore line is rewritten, so the note's lore
                            // must hold at least two entries.
                            lore.set(1, llore);
                            meta.setLore(lore);
                            inHand.setItemMeta(meta);

                            // The player gains exactly num levels, the same amount that left the
                            // note.
                            player.setLevel(plvl + num);
                        }
                    }
                }
            } else {
                // Console senders get no reply from /extract.
                return false;
            }
        }
        // /perms works for any sender, the console included, and only lists the three permission
        // nodes checked above.
        if(cmd.getName().equalsIgnoreCase(permsCmd)) {
            sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "LevelNotes" + ChatColor.DARK_GRAY + "] "
                    + ChatColor.GREEN + "Permissions:");
            sender.sendMessage(ChatColor.WHITE + "levelnotes.add");
            sender.sendMessage(ChatColor.WHITE + "levelnotes.extract");
            sender.sendMessage(ChatColor.WHITE + "levelnotes.note");
        }
        return false;
    }
}
