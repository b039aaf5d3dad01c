package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's ShapelessRecipe. */
public record ShapelessRecipe(ItemStack result, List<Ingredient> ingredients) implements CraftingRecipe {
}
