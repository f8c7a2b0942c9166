// Stand-in for an inventory: how many of each item id it holds.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final InventoryHolder holder;
    private final Map<Integer, Integer> amounts = new TreeMap<>();

    public Inventory(InventoryType type, InventoryHolder holder) {
        this.type = type;
        this.holder = holder;
    }

    public InventoryType getType() {
        return type;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public int count(int id) {
        return amounts.getOrDefault(id, 0);
    }

    public boolean contains(int id) {
        return count(id) > 0;
    }

    public boolean contains(int id, int amount) {
        return count(id) >= amount;
    }

    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            amounts.merge(item.getType().getId(), -item.getAmount(), Integer::sum);
        }
        amounts.values().removeIf(amount -> amount <= 0);
    }

    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            amounts.merge(item.getType().getId(), item.getAmount(), Integer::sum);
        }
    }

    /** Item id = amount, by id. */
    public String toString() {
        return amounts.toString();
    }
}
