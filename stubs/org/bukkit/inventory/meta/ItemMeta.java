// Stand-in of the Bukkit API.
package org.bukkit.inventory.meta;

/**
 * Class here; Bukkit's is an interface.
 */
public class ItemMeta {

    String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
