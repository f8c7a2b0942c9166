// Stand-in for an inventory: how many of each item id it holds, in its type's number of slots.
package org.bukkit.inventory;

import java.util.HashMap;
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

    /** Adds what fits in the free slots, 64 of an item a slot; returns what did not fit, by the item's index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int id = items[i].getType().getId();
            int usedSlots = amounts.values().stream().mapToInt(amount -> (amount + 63) / 64).sum();
            int room = (type.getDefaultSize() - usedSlots) * 64 + (64 - count(id) % 64) % 64;
            int added = Math.min(room, items[i].getAmount());
            amounts.merge(id, added, Integer::sum);
            if (added < items[i].getAmount()) {
                leftover.put(i, new ItemStack(items[i].getType(), items[i].getAmount() - added));
            }
        }
        amounts.values().removeIf(amount -> amount <= 0);
        return leftover;
    }

    /** Item id = amount, by id. */
    public String toString() {
        return amounts.toString();
    }
}
