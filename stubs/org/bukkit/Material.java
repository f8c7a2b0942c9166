// Stand-in for the game server's item and block types, by numeric item id.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public final class Material {
    private static final Map<Integer, Material> BY_ID = new HashMap<>();
    public static final Material CHEST = getMaterial(54);

    private final int id;

    private Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static Material getMaterial(int id) {
        return BY_ID.computeIfAbsent(id, Material::new);
    }
}
