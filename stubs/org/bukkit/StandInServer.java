// Stand-in of the game server: loads the plug-in; one player acts from standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin;
    Player player;

    public StandInServer(File pluginsFolder, String playerName) throws Exception {
        // Each server installs a new plugin manager, so listeners of an earlier server stop
        // getting events; Bukkit instead allows only one server per process.
        Bukkit.pluginManager = new PluginManager();
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.setDataFolder(new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        player = new Player(playerName);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"), "Player");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.act(in.nextLine());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    public void act(String line) {
        String[] words = line.trim().split(" +");
        String command = words[0].replace("/", "");
        Inventory inventory = player.getOpenInventory();
        if (words[0].startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(command)) {
            // The boolean that onCommand returns is ignored here, whereas Bukkit shows the
            // command's usage message when it is false.
            plugin.onCommand(player, new Command(command), command, Arrays.copyOfRange(words, 1, words.length));
        } else if (command.equals("perm")) {
            player.permissions.add(words[1]);
        } else if (command.equals("put")) {
            inventory.setItem(Integer.parseInt(words[1]), new ItemStack(Material.valueOf(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1));
        } else if (command.equals("click")) {
            InventoryClickEvent event = new InventoryClickEvent(player, inventory, inventory.getItem(Integer.parseInt(words[1])));
            Bukkit.getPluginManager().callEvent(event);
            System.out.println(event.isCancelled() ? "Click cancelled" : "Click not cancelled");
        } else if (command.equals("close")) {
            player.closeInventory();
        } else {
            System.out.println("Unknown command");
        }
        inventory = player.getOpenInventory();
        System.out.println(inventory == null ? "No inventory open" : ChatColor.stripColor(inventory.getName()));
        for (int i = 0; inventory != null && i < inventory.getContents().length; i++) {
            ItemStack item = inventory.getItem(i);
            if (item != null) {
                String name = item.getItemMeta().getDisplayName();
                System.out.println(ChatColor.stripColor(i + ": " + item.getType() + " x" + item.getAmount() + (name == null ? "" : " \"" + name + "\"")));
            }
        }
    }
}
