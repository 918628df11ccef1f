/*
 * Starts the LevelNotes plugin. On enable it creates the one Commands executor, binds it to the
 * four commands by the names Commands exposes, saves the default config, and registers the three
 * note crafting recipes only when EnableCrafting is true.
 */
package com.brarevel.notes;

import com.brarevel.notes.items.Recipes;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    private Commands cmds;

    public void onEnable() {
        System.out.println("LevelNotes enabled.");
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "LevelNotes has been enabled by " + getServer().getConsoleSender().getName());
        // One executor serves all four commands, and each name must be declared in the plugin
        // description, or getCommand returns null.
        cmds = new Commands();
        getServer().getPluginManager().registerEvents(this, this);
        getCommand(cmds.noteCmd).setExecutor(cmds);
        getCommand(cmds.addCmd).setExecutor(cmds);
        getCommand(cmds.extractCmd).setExecutor(cmds);
        getCommand(cmds.permsCmd).setExecutor(cmds);

        this.saveConfig();
        loadConfig();
        // Read after loadConfig, so a missing key falls back to the bundled default.
        boolean enabled = getConfig().getBoolean("EnableCrafting");
        if (enabled) {
            getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "LevelNotes crafting is ENABLED");
            Recipes items = new Recipes();
            items.snoteRec();
            items.mnoteRec();
            items.lnoteRec();
            this.saveConfig();
        }
        else {
            getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "LevelNotes crafting is DISABLED");
        }


    }

    public void onDisable() {
        System.out.println("LevelNotes has been disabled.");
        this.reloadConfig();
    }
    /**
     * Copies the bundled defaults into the loaded config and writes config.yml only if no file
     * exists yet.
     */
    public void loadConfig() {
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }
}
