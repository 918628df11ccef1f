// Stand-in for the Bukkit API's JavaPlugin: the members LevelNotes calls, and init for the stand-in server's loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<Class<?>, JavaPlugin>();
    private Server server;
    private File configFile;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /**
     * Any subclass can be built here, unlike Bukkit, whose constructor throws unless a plugin
     * class loader loaded the class.
     */
    public JavaPlugin() {
        plugins.put(getClass(), this);
    }

    public final void init(Server server, File dataFolder, Map<String, PluginCommand> commands) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        this.commands = commands;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> plugin) {
        // Gives null for a class never constructed, unlike Bukkit, which throws instead.
        return plugin.cast(plugins.get(plugin));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public FileConfiguration getConfig() {
        if (config == null)
            reloadConfig();
        return config;
    }

    public void reloadConfig() {
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        try {
            if (configFile.exists()) {
                Map<String, Object> saved = new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8));
                if (saved != null)
                    values.putAll(saved);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        config = new FileConfiguration(values, new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")));
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if (configFile.exists())
            return;
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
