// Stand-in for a chest block's state: the chest's place and its one inventory.
package org.bukkit.block;

import org.bukkit.World;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Chest implements InventoryHolder {
    private final Block block;
    private final Inventory inventory = new Inventory(InventoryType.CHEST, this);

    public Chest(Block block) {
        this.block = block;
    }

    public int getX() {
        return block.getX();
    }

    public int getY() {
        return block.getY();
    }

    public int getZ() {
        return block.getZ();
    }

    public World getWorld() {
        return block.getWorld();
    }

    public Inventory getBlockInventory() {
        return inventory;
    }

    /** The inventory is the block's own, so there is nothing left to push. */
    public void update() {
    }
}
