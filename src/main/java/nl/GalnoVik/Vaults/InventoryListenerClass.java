/*
 * Runs a paged vault view on top of two per-player YAML files in the plugin's Players folder. The
 * file named "<uuid> page" holds CurrentPage, and the file named "<uuid>" holds each page's slots
 * under Vault.inventory.contentN. Opening an inventory titled [Vault] places feather buttons in
 * slots 27 and 35. Clicking a button checks a per-page permission, closes the view, moves
 * CurrentPage, then refills and reopens the same Inventory object from the file. Closing saves the
 * view under the current page and resets CurrentPage to 1, and navigation depends on that close
 * running before the new page number is written.
 */
package nl.GalnoVik.Vaults;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryListenerClass implements Listener {

    /**
     * Used only for its data folder, which roots both per-player files.
     */
    Main plugin;

    public InventoryListenerClass(Main instance) {

        plugin = instance;

    }

    /**
     * Shared by every player this listener serves; each method reassigns it before use, so between
     * calls it only names the last file touched.
     */
    File vaultfile = null;
    FileConfiguration new2 = null;

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) throws IOException {

        Player player = (Player) e.getWhoClicked();
        // A missing file or key makes getInt return 0, so CurrentPage reads as 0 until something
        // writes it.
        File currentpagefile = new File(plugin.getDataFolder() + "//Players", player.getUniqueId().toString() + " page");
        FileConfiguration currentpage = YamlConfiguration.loadConfiguration(currentpagefile);
        ItemStack clicked = e.getCurrentItem();
        Inventory inventory = e.getInventory();

        // The coloured title is the only test that this is a vault view.
        if (inventory.getName().equals(ChatColor.BLACK + "[" + ChatColor.DARK_PURPLE + "Vault" + ChatColor.BLACK + "]")) {
            if (clicked != null && clicked.getType() == Material.FEATHER) {

                // Built exactly as in onInventoryOpen so that equals, which compares type, amount
                // and meta, matches only the placed buttons.
                ItemStack nextpage = new ItemStack(Material.FEATHER);
                ItemMeta nextpageMeta = nextpage.getItemMeta();
                nextpageMeta.setDisplayName(ChatColor.DARK_PURPLE + "Next Page!");
                nextpage.setItemMeta(nextpageMeta);

                ItemStack previous = new ItemStack(Material.FEATHER);
                ItemMeta previousMeta = previous.getItemMeta();
                previousMeta.setDisplayName(ChatColor.DARK_PURPLE + "Previous Page!");
                previous.setItemMeta(previousMeta);

                if (clicked.equals(nextpage)) {
                    e.setCancelled(true);
                    // The permission names the target page: from CurrentPage 2 the player needs
                    // PlayerVaults.open.3.
                    if(player.hasPermission("PlayerVaults.open." + (currentpage.getInt("CurrentPage") + 1))) {
                        // Closing runs onInventoryClose, which saves the view as page 2 and writes
                        // CurrentPage 1 to the page file; the next two lines then write 3 from the
                        // copy loaded before the close, overriding that reset.
                        player.closeInventory();
                        currentpage.set("CurrentPage", currentpage.getInt("CurrentPage") + 1);
                        currentpage.save(currentpagefile);
                        vaultfile = new File(plugin.getDataFolder() + "//Players", player.getUniqueId().toString());
                        YamlConfiguration.loadConfiguration(vaultfile);
                        // Seeds the target page with empty slots, if nothing is saved under its key,
                        // so restoreInventory finds a list there. A saved page opens as it was.
                        CreateinventorySection(player);
                        // Refills the same Inventory object and opens it again, which runs
                        // onInventoryOpen and puts the buttons back.
                        restoreInventory(player, inventory, currentpage.getInt("CurrentPage"));
                    }
                    else{
                        player.sendMessage(ChatColor.RED + "You don't have permissions!");
                    }
                } else if (clicked.equals(previous)) {
                    e.setCancelled(true);
                    // Page 1 is the lowest page, so going back from it only sends a message.
                    if (currentpage.getInt("CurrentPage") != 1) {
                        // This check names the page being left, not the target: going from page 3
                        // to 2 needs PlayerVaults.open.3.
                        if(player.hasPermission("PlayerVaults.open." + currentpage.getInt("CurrentPage"))) {
                            player.closeInventory();
                            currentpage.set("CurrentPage", currentpage.getInt("CurrentPage") - 1);
                            currentpage.save(currentpagefile);
                            vaultfile = new File(plugin.getDataFolder() + "//Players", player.getUniqueId().toString());
                            YamlConfiguration.loadConfiguration(vaultfile);
                            restoreInventory(player, inventory, currentpage.getInt("CurrentPage"));
                        }
                        else{
                            player.sendMessage(ChatColor.RED + "You don't have permissions!");
                        }
                    } else {
                        player.sendMessage("You are on the first page!");
                    }

                }
            }
        }
    }

    /**
     * Stores 36 nulls under the current page's key when nothing is saved there, which gives slots
     * 0 to 35, an empty four-row vault. A saved page is left as it is.
     */
    public void CreateinventorySection(Player player) throws IOException {
        File currentpagefile = new File(plugin.getDataFolder() + "//Players", player.getUniqueId().toString() + " page");
        FileConfiguration currentpage = YamlConfiguration.loadConfiguration(currentpagefile);
        vaultfile = new File(plugin.getDataFolder() + "//Players", player.getUniqueId().toString());
        FileConfiguration c = YamlConfiguration.loadConfiguration(vaultfile);
        // Any stored value, even an empty list, counts as saved and is left untouched.
        if (c.get("Vault.inventory.content" + currentpage.getInt("CurrentPage")) != null) {
            return;
        }
        // A missing key gives an empty list here, so the 36 adds below produce exactly 36 entries.
        List<String> configList = c.getStringList("Vault.inventory.content" + currentpage.getInt("CurrentPage"));
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        configList.add(null);
        // Written straight to disk, because restoreInventory reloads the file rather than reading
        // this object.
        c.set("Vault.inventory.content" + currentpage.getInt("CurrentPage"), configList);
        c.save(vaultfile);

    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) throws IOException {
        // Only views with no holder are saved, so a holder-backed inventory with the same title is
        // ignored.
        if (e.getInventory().getHolder() == null) {
            if (e.getInventory().getName().equals(ChatColor.BLACK + "[" + ChatColor.DARK_PURPLE + "Vault" + ChatColor.BLACK + "]")) {


                Player p = (Player) e.getPlayer();

                File currentpagefile = new File(plugin.getDataFolder() + "//Players", p.getUniqueId().toString() + " page");
                FileConfiguration currentpage = YamlConfiguration.loadConfiguration(currentpagefile);
                // The page number is read before the reset below, so the message and the save both
                // use the page being closed.
                p.sendMessage(ChatColor.GREEN + "Saved Vault " + ChatColor.GREEN + currentpage.getInt("CurrentPage") + ChatColor.GREEN + "!");
                saveInventory(e.getPlayer(), e.getInventory(), currentpage.getInt("CurrentPage"));
                // Resetting to 1 makes the next vault session start at the first page.
                currentpage.set("CurrentPage", 1);
                currentpage.save(currentpagefile);
            }
        }
    }

    @EventHandler
    public void onInventoryOpen(InventoryOpenEvent e) {

        Inventory i = e.getInventory();
        if (!i.getName().equals(ChatColor.BLACK + "[" + ChatColor.DARK_PURPLE + "Vault" + ChatColor.BLACK + "]")) {
            return;
        }

        ItemStack nextpage = new ItemStack(Material.FEATHER);
        ItemMeta nextpageMeta = nextpage.getItemMeta();
        nextpageMeta.setDisplayName(ChatColor.DARK_PURPLE + "Next Page!");
        nextpage.setItemMeta(nextpageMeta);

        // In a nine-wide grid, slot 35 is 3 × 9 + 8, the right end of the fourth row.
        i.setItem(35, nextpage);

        ItemStack previous = new ItemStack(Material.FEATHER);
        ItemMeta previousMeta = previous.getItemMeta();
        previousMeta.setDisplayName(ChatColor.DARK_PURPLE + "Previous Page!");
        previous.setItemMeta(previousMeta);

        // Slot 27 is 3 × 9, the left end of the fourth row.
        i.setItem(27, previous);

    }

    public void saveInventory(HumanEntity p, Inventory i, int page) throws IOException {
        vaultfile = new File(plugin.getDataFolder() + "//Players", p.getUniqueId().toString());
        FileConfiguration c = YamlConfiguration.loadConfiguration(vaultfile);
        // The whole contents array is stored, buttons included; on reopening, onInventoryOpen
        // places fresh buttons over those slots.
        c.set("Vault.inventory.content" + page, i.getContents());
        c.save(vaultfile);

    }

    public void restoreInventory(Player p, Inventory i, int page) throws IOException {
        vaultfile = new File(plugin.getDataFolder() + "//Players", p.getUniqueId().toString());
        FileConfiguration c = YamlConfiguration.loadConfiguration(vaultfile);
        // If the key is missing, get returns null and this line throws, which is why the next-page
        // path seeds the page first; the list length sets how many slots setContents fills.
        ItemStack[] content = ((List<ItemStack>) c.get("Vault.inventory.content" + page)).toArray(new ItemStack[0]);
        i.setContents(content);
        // Opening runs onInventoryOpen, so the buttons are added after the stored contents.
        p.openInventory(i);

    }
}
