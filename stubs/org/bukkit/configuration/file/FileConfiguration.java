// Stand-in of the Bukkit API: flat keys, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String path) {
        return values.get(path);
    }

    public void set(String path, Object value) {
        values.put(path, value instanceof Object[] ? Arrays.asList((Object[]) value) : value);
    }

    public int getInt(String path) {
        return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
    }

    /**
     * Keeps only String elements, whereas Bukkit also turns numbers and booleans into strings.
     */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        for (Object o : get(path) instanceof List ? (List<?>) get(path) : list) {
            if (o instanceof String) {
                list.add((String) o);
            }
        }
        return list;
    }

    public void save(File file) throws IOException {
        Map<String, Object> yaml = new LinkedHashMap<>();
        values.forEach((path, value) -> yaml.put(path, convert(value)));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new Yaml().dump(yaml).getBytes(StandardCharsets.UTF_8));
    }

    static Object convert(Object value) {
        if (!(value instanceof List)) {
            return value;
        }
        List<Object> list = new ArrayList<>();
        for (Object o : (List<?>) value) {
            // ItemStacks become plain maps without the "==" class key Bukkit writes, and maps
            // inside lists become ItemStacks.
            list.add(o instanceof ItemStack ? ((ItemStack) o).serialize() : o instanceof Map ? ItemStack.deserialize((Map<?, ?>) o) : o);
        }
        return list;
    }
}
