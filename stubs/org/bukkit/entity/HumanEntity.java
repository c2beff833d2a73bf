// Stand-in of the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

public interface HumanEntity {

    UUID getUniqueId();
}
