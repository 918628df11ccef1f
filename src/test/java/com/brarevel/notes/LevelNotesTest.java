/*
 * Runs the LevelNotes plug-in end to end. Each test builds a StandInServer over its own temporary
 * folder and loads it. It then sends command lines as a player and asserts on the replies, the
 * player's level and the notes in the inventory. A note's stored levels are checked in two places:
 * the DURABILITY enchantment level and the second lore line, which reads "Levels: n (max Max)".
 * start must come first in every test, because server stays null until it runs; the test that
 * turns crafting off writes config.yml before calling it.
 */
package com.brarevel.notes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;

// Each test loads the plug-in on the stand-in server, as a server does, and types its commands as a player.
class LevelNotesTest {
    /**
     * JUnit gives each test a new empty folder, so a config.yml saved by one test is never seen by
     * another.
     */
    @TempDir
    File dir;
    StandInServer server;
    /**
     * An operator, so hasPermission passes every node without grants; the level of 30 is the base
     * that the level assertions count down and back up from.
     */
    StandInPlayer player = new StandInPlayer("Player", true, 30);

    void start() throws Exception {
        server = new StandInServer(dir);
        server.load();
    }

    /**
     * Sends as whatever the player field holds at call time, and takeMessages empties the buffer,
     * so each result holds only this command's replies; lines are sent both with and without a
     * leading slash.
     */
    List<String> type(String line) {
        server.dispatch(player, line);
        return player.takeMessages();
    }

    ItemStack slot(int slot) {
        return player.getInventory().getItem(slot);
    }

    /**
     * Lore index 1 is the levels line; colour codes are stripped so it compares as plain text.
     */
    String levels(int slot) {
        return ChatColor.stripColor(slot(slot).getItemMeta().getLore().get(1));
    }

    /**
     * Renders each recipe as "plain display name [ingredients]" so the expected list can be
     * written as strings.
     */
    List<String> names(List<ShapelessRecipe> recipes) {
        List<String> names = new ArrayList<String>();
        for (ShapelessRecipe recipe : recipes)
            names.add(ChatColor.stripColor(recipe.getResult().getItemMeta().getDisplayName()) + " " + recipe.getIngredients());
        return names;
    }

    @Test
    void enableRegistersCommandsRecipesAndConfig() throws Exception {
        start();
        // All six names, including the aliases bag and unbag, must share an executor of type
        // Commands.
        for (String name : Arrays.asList("note", "add", "bag", "extract", "unbag", "perms"))
            assertTrue(server.getPluginCommand(name).getExecutor() instanceof Commands, name);
        // Recipe order and cost per size: one paper with 2 iron ingots, 4 gold ingots or 8
        // diamonds.
        assertEquals(Arrays.asList("Level Note (S) [PAPER, IRON_INGOT, IRON_INGOT]",
                "Level Note (M) [PAPER, GOLD_INGOT, GOLD_INGOT, GOLD_INGOT, GOLD_INGOT]",
                "Level Note (L) [PAPER, DIAMOND, DIAMOND, DIAMOND, DIAMOND, DIAMOND, DIAMOND, DIAMOND, DIAMOND]"),
                names(server.getRecipes()));
        String saved = new String(Files.readAllBytes(new File(dir, "plugins/LevelNotes/config.yml").toPath()), "UTF-8");
        // 264 is DIAMOND's id in Material, the large recipe's item, so the saved defaults match
        // the recipe checked above.
        assertTrue(saved.contains("EnableCrafting: true") && saved.contains("LargeRecipeItemID: 264"), saved);
    }

    @Test
    void craftingDisabledInDataFolderRegistersNoRecipe() throws Exception {
        File config = new File(dir, "plugins/LevelNotes/config.yml");
        config.getParentFile().mkdirs();
        // Written before start so that load meets an existing config with crafting off; no recipe
        // may then be registered.
        Files.write(config.toPath(), "EnableCrafting: false\n".getBytes("UTF-8"));
        start();
        assertEquals(0, server.getRecipes().size());
    }

    @Test
    void noteGivesEmptyNotesOfTheSize() throws Exception {
        start();
        assertEquals(Arrays.asList("[LevelNotes] You have been given 2 medium level note(s)."), type("/note m 2"));
        assertEquals(2, slot(0).getAmount());
        assertEquals("Level Note (M)", ChatColor.stripColor(slot(0).getItemMeta().getDisplayName()));
        assertEquals("Levels: 0 (25 Max)", levels(0));
    }

    @Test
    void noteRefusesWrongArgumentsAndFullInventory() throws Exception {
        start();
        // An unknown size, a missing quantity, a quantity that is not a number and a quantity of 0
        // all get the same usage reply.
        for (String line : Arrays.asList("note x 1", "note s", "note s x", "note s 0"))
            assertEquals(Arrays.asList("[LevelNotes] Please use /note (size) (qty)"), type(line), line);
        // A quantity meant to fill the inventory, so that one more large note finds no room.
        type("note s 2304");
        assertEquals(Arrays.asList("[LevelNotes] Your inventory is full."), type("note l 1"));
    }

    @Test
    void addPutsLevelsIntoTheNoteInHand() throws Exception {
        start();
        type("note s 1");
        // bag acts like add and replies nothing on success: 30 - 4 = 26 levels, and the note shows
        // 4 as both enchantment level and lore.
        assertEquals(Arrays.asList(), type("bag 4"));
        assertEquals(26, player.getLevel());
        assertEquals(1, slot(0).getAmount());
        assertEquals(4, slot(0).getEnchantmentLevel(Enchantment.DURABILITY));
        assertEquals("Levels: 4 (10 Max)", levels(0));
    }

    @Test
    void addSplitsAStackOfNotes() throws Exception {
        start();
        type("note m 2");
        type("add 4");
        // Adding to a stack of two splits it: the empty note stays in hand in slot 0 and the
        // filled one lands in slot 1.
        assertEquals(1, slot(0).getAmount());
        assertEquals("Levels: 0 (25 Max)", levels(0));
        assertEquals(1, slot(1).getAmount());
        assertEquals("Levels: 4 (25 Max)", levels(1));
        type("add 4");
        ItemStack filled = slot(1);
        // Taking the 4-level note out and adding it back is expected to stack it onto the now
        // identical 4-level note in hand, so add 1 splits a stack again: slot 0 keeps 4 and slot 1
        // gets 5.
        player.getInventory().remove(filled);
        player.getInventory().addItem(filled);
        type("add 1");
        assertEquals(4, slot(0).getEnchantmentLevel(Enchantment.DURABILITY));
        assertEquals("Levels: 4 (25 Max)", levels(0));
        assertEquals("Levels: 5 (25 Max)", levels(1));
    }

    @Test
    void addRefusesAboveTheMaximumAndWithoutLevels() throws Exception {
        start();
        type("note s 1");
        // Small notes hold at most 10, so after 6 are stored, add 5 (11) is refused while add 4
        // fills the note to exactly 10.
        type("add 6");
        assertEquals(Arrays.asList("[LevelNotes] You can only store 10 levels."), type("add 5"));
        assertEquals("Levels: 6 (10 Max)", levels(0));
        type("add 4");
        assertEquals("Levels: 10 (10 Max)", levels(0));
        // With level 20 left, 21 is too many; 0 gets the same experience reply rather than the
        // usage one, and a word gets a usage reply naming /bag though add was typed.
        assertEquals(Arrays.asList("[LevelNotes] You don't have enough experience."), type("add 21"));
        assertEquals(Arrays.asList("[LevelNotes] You don't have enough experience."), type("add 0"));
        assertEquals(Arrays.asList("[LevelNotes] Please use /bag <#>"), type("add x"));
        // 30 - 6 - 4 = 20: the refused adds took nothing.
        assertEquals(20, player.getLevel());
    }

    @Test
    void addAndExtractLeaveAnEmptyHandAndAnUnnamedItemAlone() throws Exception {
        start();
        for (String line : Arrays.asList("add 1", "extract 1")) {
            // An empty hand and plain paper without a display name both get no reply and no
            // change, for add and for extract.
            assertEquals(Arrays.asList(), type(line), line);
            player.getInventory().addItem(new ItemStack(Material.PAPER));
            assertEquals(Arrays.asList(), type(line), line);
            // Clears the paper so the next line starts again from an empty hand.
            player.getInventory().remove(slot(0));
        }
        assertEquals(30, player.getLevel());
    }

    @Test
    void extractGivesLevelsBackDownToZero() throws Exception {
        start();
        type("note m 1");
        type("add 8");
        // unbag takes levels out: 30 - 8 + 3 = 25, leaving 5 on the note; extract 5 then brings
        // the note to 0 and the player back to 30.
        assertEquals(Arrays.asList(), type("unbag 3"));
        assertEquals(25, player.getLevel());
        assertEquals("Levels: 5 (25 Max)", levels(0));
        type("extract 5");
        assertEquals(30, player.getLevel());
        assertEquals("Levels: 0 (25 Max)", levels(0));
        assertEquals(Arrays.asList("[LevelNotes] This bag doesn't have any levels."), type("extract 1"));
    }

    @Test
    void extractRefusesStacksMissingLevelsAndOtherItems() throws Exception {
        start();
        type("note l 2");
        // A stack of two is refused even though both notes are empty, so the stack check comes
        // ahead of the level check.
        assertEquals(Arrays.asList("[LevelNotes] You cannot extract levels from stacked notes."), type("extract 1"));
        type("add 2");
        // add 2 splits the stack as above, then add 3 fills the empty note left in hand, so
        // extract 9 is weighed against 3 levels.
        type("add 3");
        assertEquals(Arrays.asList("[LevelNotes] This note doesn't have 9 level(s)"), type("extract 9"));
        assertEquals(Arrays.asList("[LevelNotes] Please use /unbag <#>"), type("extract x"));
        // Removes the 3-level note so the named paper takes slot 0, the hand; the 2-level note
        // stays in slot 1.
        player.getInventory().remove(slot(0));
        ItemStack map = new ItemStack(Material.PAPER);
        ItemMeta meta = map.getItemMeta();
        meta.setDisplayName("Map");
        map.setItemMeta(meta);
        player.getInventory().addItem(map);
        // Paper whose display name is not a note's is refused by name, and 30 - 2 - 3 = 25 shows
        // nothing was extracted.
        assertEquals(Arrays.asList("[LevelNotes] Map doesn't store levels."), type("extract 1"));
        assertEquals(25, player.getLevel());
    }

    @Test
    void consoleCommandsTakeTheConsoleBranches() throws Exception {
        start();
        for (String line : Arrays.asList("note s 1", "add 1", "extract 1", "perms"))
            assertFalse(server.dispatch(server.getConsoleSender(), line), line);
    }

    @Test
    void permsListsWhatAPlayerNeedsForEveryCommand() throws Exception {
        start();
        // A new non-operator at level 30; the server stays loaded, and type now sends as this
        // player.
        player = new StandInPlayer("Guest", false, 30);
        assertEquals(Arrays.asList("[LevelNotes] You do not have permission to use this command"), type("note s 1"));
        // Each line perms sends back is granted as a permission node, so the three commands below
        // must then all succeed: 30 - 3 + 1 = 28.
        for (String permission : type("perms"))
            player.grant(permission);
        type("note s 1");
        type("add 3");
        type("extract 1");
        assertEquals(28, player.getLevel());
        assertEquals("Levels: 2 (10 Max)", levels(0));
    }
}
