// Stand-in of the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;

public class Player implements HumanEntity, CommandSender {

    UUID uniqueId;
    public Set<String> permissions = new HashSet<>();
    Inventory openInventory;

    public Player(String name) {
        uniqueId = UUID.nameUUIDFromBytes(name.getBytes());
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public void sendMessage(String message) {
        System.out.println(ChatColor.stripColor(message));
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    /**
     * An inventory already open is replaced without an InventoryCloseEvent, whereas Bukkit servers
     * close it first.
     */
    public void openInventory(Inventory inventory) {
        Bukkit.getPluginManager().callEvent(new InventoryOpenEvent(inventory));
        openInventory = inventory;
    }

    public void closeInventory() {
        if (openInventory != null) {
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, openInventory));
            openInventory = null;
        }
    }
}
