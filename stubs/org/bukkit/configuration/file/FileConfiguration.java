// Stand-in for the Bukkit API's FileConfiguration: a plug-in's YAML settings over the defaults from its jar.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    /**
     * Treats the whole path as one top-level key, so a dotted path finds nothing in nested
     * sections, unlike Bukkit, which walks them.
     */
    private Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public void save(File file) throws IOException {
        Map<String, Object> saved = new LinkedHashMap<String, Object>();
        if (options.copyDefaults())
            saved.putAll(defaults);
        saved.putAll(values);
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new Yaml(dumper).dump(saved).getBytes(StandardCharsets.UTF_8));
    }
}
