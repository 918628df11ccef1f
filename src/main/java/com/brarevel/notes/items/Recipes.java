/*
 * Builds "Level Note" paper items in three sizes (S, M, L), each with a green name and a
 * purple-bordered lore whose level line shows a per-size maximum taken from the plugin config. The
 * same construction is repeated for three uses: putting a note into a player's inventory,
 * registering a shapeless crafting recipe that yields the note, and returning a fresh stack from
 * the getters. The level shown is the Unbreaking (DURABILITY) enchantment level of the stack being
 * built, read before any enchantment is added. Config values are read each time an item is built,
 * so a note's lore reflects the config as it was at that moment.
 */
package com.brarevel.notes.items;

import com.brarevel.notes.Main;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Recipes implements Listener{
	
	/**
	 * Resolved when a Recipes object is constructed, so the object must be created only after the
	 * plugin instance exists; all config reads and recipe registration go through it.
	 */
	private Plugin plugin = Main.getPlugin(Main.class);
	
	public int number = 1;
	
	// Builds a note item locally; the result is not kept or handed out.
	public void sn(ItemMeta meta) {
		ItemStack snote = new ItemStack(Material.PAPER, 1);
		// The meta argument is replaced here by the new stack's own meta, so whatever the caller
		// passed in is never read.
		meta = snote.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (M)");
		ArrayList<String> slore = new ArrayList<String>();
		slore.add(ChatColor.DARK_PURPLE + "--------------------------");
		// A stack that was just created has no enchantments, so getEnchantmentLevel yields 0; with
		// SmallNoteMax set to 16 this line reads "Levels: 0 (16 Max)".
		slore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + snote.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("SmallNoteMax") 
				+ " Max)");
		slore.add(ChatColor.DARK_PURPLE + "--------------------------");
		slore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		meta.setLore(slore);
		// Hides the attribute section of the tooltip so only the name and lore are shown.
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		snote.setItemMeta(meta);
	}
	
	
	public void snote(Player player) {
		ItemStack snote = new ItemStack(Material.PAPER, 1);
		ItemMeta smeta = snote.getItemMeta();
		smeta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (S)");
		ArrayList<String> slore = new ArrayList<String>();
		slore.add(ChatColor.DARK_PURPLE + "--------------------------");
		slore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + snote.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("SmallNoteMax") 
				+ " Max)");
		slore.add(ChatColor.DARK_PURPLE + "--------------------------");
		slore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		smeta.setLore(slore);
		smeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		snote.setItemMeta(smeta);
				
		// addItem fills free slots and hands back whatever did not fit; that leftover is not used
		// here, so a player with a full inventory receives nothing.
		player.getInventory().addItem(snote);
	}
	
	
	
	public void mnote(Player player) {
		
		ItemStack mnote = new ItemStack(Material.PAPER, 1);
		ItemMeta mmeta = mnote.getItemMeta();
		mmeta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (M)");
		ArrayList<String> mlore = new ArrayList<String>();
		mlore.add(ChatColor.DARK_PURPLE + "--------------------------");
		// Unlike the small note, the bracketed maximum comes from MediumNoteMax.
		mlore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + mnote.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("MediumNoteMax") 
				+ " Max)");
		mlore.add(ChatColor.DARK_PURPLE + "--------------------------");
		mlore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		mmeta.setLore(mlore);
		mmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		mnote.setItemMeta(mmeta);
				
		player.getInventory().addItem(mnote);
	}
	
	
	
	public void lnote(Player player) {
		ItemStack lnote = new ItemStack(Material.PAPER, 1);
		ItemMeta lmeta = lnote.getItemMeta();
		lmeta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (L)");
		ArrayList<String> llore = new ArrayList<String>();
		llore.add(ChatColor.DARK_PURPLE + "--------------------------");
		// LargeNoteMax supplies the maximum; the level part is 0 for the same reason as in the
		// other builders.
		llore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + lnote.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("LargeNoteMax") 
				+ " Max)");
		llore.add(ChatColor.DARK_PURPLE + "--------------------------");
		llore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		lmeta.setLore(llore);
		lmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		lnote.setItemMeta(lmeta);
		
		player.getInventory().addItem(lnote);
	}
	
	
	
	
	public void snoteRec() {
		ItemStack snote = new ItemStack(Material.PAPER, 1);
		ItemMeta smeta = snote.getItemMeta();
		smeta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (S)");
		ArrayList<String> slore = new ArrayList<String>();
		slore.add(ChatColor.DARK_PURPLE + "--------------------------");
		slore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + snote.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("SmallNoteMax") 
				+ " Max)");
		slore.add(ChatColor.DARK_PURPLE + "--------------------------");
		slore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		smeta.setLore(slore);
		smeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		snote.setItemMeta(smeta);
				
		// The configured note becomes the recipe result, so a crafted note carries this name and
		// lore, with the maximum that was in config when the recipe was registered.
		ShapelessRecipe s = new ShapelessRecipe(snote);
		// One plain paper is always part of the recipe, on top of the configured items.
		s.addIngredient(1, Material.PAPER);
		// Adds SQty copies of the material whose numeric ID is SmallRecipeItemID; with SQty 3 the
		// grid needs four items in any arrangement. A shapeless recipe holds at most nine
		// ingredients, so SQty can be at most 8, and the ID must name an existing material.
		s.addIngredient(plugin.getConfig().getInt("SQty"), Material.getMaterial(plugin.getConfig().getInt("SmallRecipeItemID")));
		// Registers the recipe with the server; from then on, crafting with these ingredients
		// produces the note built above.
		plugin.getServer().addRecipe(s);
	}
	
	public void mnoteRec() {
		
		ItemStack mnote = new ItemStack(Material.PAPER, 1);
		ItemMeta mmeta = mnote.getItemMeta();
		mmeta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (M)");
		ArrayList<String> mlore = new ArrayList<String>();
		mlore.add(ChatColor.DARK_PURPLE + "--------------------------");
		mlore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + mnote.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("MediumNoteMax") 
				+ " Max)");
		mlore.add(ChatColor.DARK_PURPLE + "--------------------------");
		mlore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		mmeta.setLore(mlore);
		mmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		mnote.setItemMeta(mmeta);
				
		ShapelessRecipe m = new ShapelessRecipe(mnote);
		m.addIngredient(1, Material.PAPER);
		// MQty and MediumRecipeItemID play the same roles as the small recipe's keys, under the
		// same nine-ingredient limit and the same need for a valid material ID.
		m.addIngredient(plugin.getConfig().getInt("MQty"), Material.getMaterial(plugin.getConfig().getInt("MediumRecipeItemID")));
		plugin.getServer().addRecipe(m);
	}
	
	
	
	public void lnoteRec() {
		ItemStack lnote = new ItemStack(Material.PAPER, 1);
		ItemMeta lmeta = lnote.getItemMeta();
		lmeta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (L)");
		ArrayList<String> llore = new ArrayList<String>();
		llore.add(ChatColor.DARK_PURPLE + "--------------------------");
		llore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + lnote.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("LargeNoteMax") 
				+ " Max)");
		llore.add(ChatColor.DARK_PURPLE + "--------------------------");
		llore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		lmeta.setLore(llore);
		lmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		lnote.setItemMeta(lmeta);
		
		ShapelessRecipe l = new ShapelessRecipe(lnote);
		l.addIngredient(1, Material.PAPER);
		// LQty and LargeRecipeItemID set the large note's extra ingredients, with the same limits
		// as the other two recipes.
		l.addIngredient(plugin.getConfig().getInt("LQty"), Material.getMaterial(plugin.getConfig().getInt("LargeRecipeItemID")));
		plugin.getServer().addRecipe(l);
	}
	
	

	/**
	 * Each getter overwrites its field with a new stack on every call and returns that same
	 * object, so a caller that changes the returned stack also changes what the field holds until
	 * the next call.
	 */
	private ItemStack ss, ms, ls;
	
	/**
	 * Builds the same item as snote and snoteRec, so it matches given and crafted small notes in
	 * name and lore as long as SmallNoteMax has not changed since they were made.
	 */
	public ItemStack getSmall() {
		ss = new ItemStack(Material.PAPER, 1);
		ItemMeta smeta = ss.getItemMeta();
		smeta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (S)");
		ArrayList<String> slore = new ArrayList<String>();
		slore.add(ChatColor.DARK_PURPLE + "--------------------------");
		slore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + ss.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("SmallNoteMax") 
				+ " Max)");
		slore.add(ChatColor.DARK_PURPLE + "--------------------------");
		slore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		smeta.setLore(slore);
		smeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		ss.setItemMeta(smeta);
		
		return ss;

	}
	

	/**
	 * Medium counterpart of getSmall, tied to MediumNoteMax in the same way.
	 */
	public ItemStack getMed() {
		
		ms = new ItemStack(Material.PAPER, 1);
		ItemMeta mmeta = ms.getItemMeta();
		mmeta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (M)");
		ArrayList<String> mlore = new ArrayList<String>();
		mlore.add(ChatColor.DARK_PURPLE + "--------------------------");
		mlore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + ms.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("MediumNoteMax") 
				+ " Max)");
		mlore.add(ChatColor.DARK_PURPLE + "--------------------------");
		mlore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		mmeta.setLore(mlore);
		mmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		ms.setItemMeta(mmeta);
		
		return ms;
		
	}
	
	
	/**
	 * Large counterpart, tied to LargeNoteMax; like the other getters it returns a stack with no
	 * enchantment, so its lore shows 0 levels.
	 */
	public ItemStack getLarge() {
		
		ls = new ItemStack(Material.PAPER, 1);
		ItemMeta lmeta = ls.getItemMeta();
		lmeta.setDisplayName(ChatColor.GREEN + "Level Note" + ChatColor.DARK_GRAY + " (L)");
		ArrayList<String> llore = new ArrayList<String>();
		llore.add(ChatColor.DARK_PURPLE + "--------------------------");
		llore.add(ChatColor.AQUA + "Levels: " + ChatColor.RESET + ls.getEnchantmentLevel(Enchantment.DURABILITY) 
				+ ChatColor.DARK_GRAY + " (" + plugin.getConfig().getInt("LargeNoteMax") 
				+ " Max)");
		llore.add(ChatColor.DARK_PURPLE + "--------------------------");
		llore.add(ChatColor.DARK_GRAY + "(Do " + ChatColor.DARK_RED + "not " + ChatColor.DARK_GRAY 
				+ "use in an anvil)");
		lmeta.setLore(llore);
		lmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		ls.setItemMeta(lmeta);
		
		return ls;
		
		
	}
	
}
