// Stand-in for the host's type of whatever holds an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
