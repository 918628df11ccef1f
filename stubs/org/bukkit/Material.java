// Stand-in for the Bukkit API's Material: air (an empty hand), paper and the recipe items that config.yml names, with their 1.12 ids.
package org.bukkit;

public enum Material {
    AIR(0), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), PAPER(339);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /**
     * Only five ids exist here. Others give null.
     */
    public static Material getMaterial(int id) {
        for (Material m : values()) {
            if (m.id == id)
                return m;
        }
        return null;
    }
}
