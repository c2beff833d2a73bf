// Stand-in of the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

/**
 * Not cancellable here, unlike Bukkit's.
 */
public class InventoryOpenEvent {

    Inventory inventory;

    public InventoryOpenEvent(Inventory inventory) {
        this.inventory = inventory;
    }

    public Inventory getInventory() {
        return inventory;
    }
}
