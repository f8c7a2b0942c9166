// Stand-in for the host's kinds of inventory.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST,
    PLAYER
}
