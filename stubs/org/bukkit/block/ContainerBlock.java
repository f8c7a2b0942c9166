// Stand-in for the host's type of a block that holds an inventory.
package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

public interface ContainerBlock extends InventoryHolder {
}
