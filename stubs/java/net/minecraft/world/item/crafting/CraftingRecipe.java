package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's CraftingRecipe: a result and its ingredients in grid order. */
public interface CraftingRecipe {
    ItemStack result();

    List<Ingredient> ingredients();

    default ItemStack assemble(CraftingInput input) {
        return result().copy();
    }

    default PlacementInfo placementInfo() {
        return new PlacementInfo(ingredients());
    }
}
