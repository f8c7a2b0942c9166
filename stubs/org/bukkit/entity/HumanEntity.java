// Stand-in for a human in a game world, as an inventory click names it.
package org.bukkit.entity;

public interface HumanEntity {
    boolean hasPermission(String permission);
}
