// Stand-in for a Minecraft 1.12 server: loads the plug-in named by plugin.yml as a server does, then lets one
// player type its commands from standard input and prints what the player got.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final File directory;
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final List<ShapelessRecipe> recipes = new ArrayList<ShapelessRecipe>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            System.out.println(ChatColor.stripColor(message));
        }

        public String getName() {
            return "CONSOLE";
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };

    public StandInServer(File directory) {
        this.directory = directory;
    }

    /** Creates the main class that plugin.yml names, with its commands and data folder, and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey());
            commands.put(entry.getKey(), command);
            if (entry.getValue() != null && entry.getValue().get("aliases") != null) {
                for (Object alias : (List<Object>) entry.getValue().get("aliases"))
                    commands.put(alias.toString(), command);
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(this, new File(directory, "plugins/" + description.get("name")), commands);
        // Enables at once with no onLoad call first, unlike Bukkit, which calls onLoad while
        // loading and onEnable later.
        plugin.onEnable();
        return plugin;
    }

    /** Runs a typed line, a leading / optional, as the command of that name or alias. */
    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        // A false result sends no usage text, unlike Bukkit, which then sends the command's usage
        // from plugin.yml; with no executor set this throws NullPointerException, where Bukkit
        // falls back to the plug-in's own onCommand.
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public List<ShapelessRecipe> getRecipes() {
        return recipes;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /** This stand-in fires no events, so a registered listener has nothing to hear. */
    public PluginManager getPluginManager() {
        return (listener, plugin) -> { };
    }

    public boolean addRecipe(Recipe recipe) {
        // Any other recipe kind, such as a shaped or furnace recipe, throws ClassCastException
        // here, unlike Bukkit, which accepts them.
        ShapelessRecipe shapeless = (ShapelessRecipe) recipe;
        recipes.add(shapeless);
        System.out.println("Recipe added: " + ChatColor.stripColor(recipe.getResult().getItemMeta().getDisplayName())
                + " from " + shapeless.getIngredients());
        return true;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."));
        JavaPlugin plugin = server.load();
        StandInPlayer player = new StandInPlayer("Player", true, 30);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.trim().isEmpty())
                continue;
            System.out.println("> " + line);
            try {
                server.dispatch(player, line);
            } catch (RuntimeException e) {
                player.sendMessage("An internal error occurred while attempting to perform this command: " + e);
            }
            for (String message : player.takeMessages())
                System.out.println("  " + message);
            System.out.println("  Level " + player.getLevel());
            ItemStack[] contents = player.getInventory().getContents();
            for (int slot = 0; slot < contents.length; slot++) {
                if (contents[slot] == null)
                    continue;
                ItemMeta meta = contents[slot].getItemMeta();
                String levels = "";
                for (String lore : meta.getLore() == null ? new ArrayList<String>() : meta.getLore()) {
                    lore = ChatColor.stripColor(lore);
                    if (lore.startsWith("Levels:"))
                        levels = " | " + lore;
                }
                System.out.println("  Slot " + slot + ": " + contents[slot].getAmount() + " x "
                        + (meta.getDisplayName() == null ? contents[slot].getType() : ChatColor.stripColor(meta.getDisplayName())) + levels);
            }
        }
        plugin.onDisable();
    }
}
