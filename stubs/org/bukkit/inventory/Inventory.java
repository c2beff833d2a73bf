// Stand-in of the Bukkit API.
package org.bukkit.inventory;

public class Inventory {

    InventoryHolder holder;
    ItemStack[] slots;
    String name;

    public Inventory(InventoryHolder holder, int size, String name) {
        this.holder = holder;
        this.slots = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }

    /**
     * Longer arrays are cut to size here, whereas Bukkit throws IllegalArgumentException.
     */
    public void setContents(ItemStack[] items) {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i < items.length ? items[i] : null;
        }
    }
}
