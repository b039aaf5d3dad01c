package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's ShapedRecipe. */
public record ShapedRecipe(ItemStack result, List<Ingredient> ingredients) implements CraftingRecipe {
}
