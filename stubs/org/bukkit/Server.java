// Stand-in for the Bukkit API's Server: the members LevelNotes calls.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {
    ConsoleCommandSender getConsoleSender();

    PluginManager getPluginManager();

    boolean addRecipe(Recipe recipe);
}
