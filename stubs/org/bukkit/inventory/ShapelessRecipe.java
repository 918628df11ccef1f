// Stand-in for the Bukkit API's ShapelessRecipe.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe {
    private final ItemStack result;
    private final List<Material> ingredients = new ArrayList<Material>();

    public ShapelessRecipe(ItemStack result) {
        this.result = result.clone();
    }

    /**
     * No limit here, unlike Bukkit, which rejects more than nine ingredients.
     */
    public ShapelessRecipe addIngredient(int count, Material ingredient) {
        ingredients.addAll(Collections.nCopies(count, ingredient));
        return this;
    }

    public List<Material> getIngredients() {
        return ingredients;
    }

    public ItemStack getResult() {
        return result.clone();
    }
}
