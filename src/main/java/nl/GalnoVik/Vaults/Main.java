/*
 * Registers one inventory listener on enable and answers every command alike: it resets the
 * sender's saved page to 1, then passes the player and a new 36-slot inventory titled [Vault],
 * with page 1, to that listener. The listener is created only in onEnable, which must run before
 * any command.
 */
package nl.GalnoVik.Vaults;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    InventoryListenerClass listener;

    @Override
    public void onEnable() {
        listener = new InventoryListenerClass(this);
        Bukkit.getPluginManager().registerEvents(listener, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;
        YamlConfiguration currentpage = new YamlConfiguration();
        currentpage.set("CurrentPage", 1);
        try {
            // Saved as Players/<UUID> page in the data folder; if saving throws, neither listener
            // call below runs.
            currentpage.save(new File(getDataFolder() + "//Players", player.getUniqueId().toString() + " page"));
            listener.CreateinventorySection(player);
            listener.restoreInventory(player, Bukkit.createInventory(null, 36, ChatColor.BLACK + "[" + ChatColor.DARK_PURPLE + "Vault" + ChatColor.BLACK + "]"), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }
}
