// Stand-in for the host's two chests side by side, with only the members the plug-in calls.
package org.bukkit.block;

import org.bukkit.World;
import org.bukkit.inventory.InventoryHolder;

public interface DoubleChest extends InventoryHolder {
    double getX();

    double getY();

    double getZ();

    World getWorld();
}
