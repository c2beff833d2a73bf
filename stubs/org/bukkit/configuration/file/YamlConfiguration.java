// Stand-in of the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            if (file.exists()) {
                // Nested maps stay plain values here, unlike Bukkit, which makes them sections.
                new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).forEach((path, value) -> config.values.put(path, convert(value)));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }
}
