// Stand-in for a player on the game server: prints and keeps each message it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Player implements CommandSender, HumanEntity, InventoryHolder {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final boolean op;
    private final Inventory inventory = new Inventory(InventoryType.PLAYER, this);

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    /** An op has every permission, tradechest.access among them; nobody else has any. */
    public boolean hasPermission(String permission) {
        return op;
    }

    public Inventory getInventory() {
        return inventory;
    }
}
