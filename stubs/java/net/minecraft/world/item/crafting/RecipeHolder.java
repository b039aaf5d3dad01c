package net.minecraft.world.item.crafting;

/** Stand-in for Minecraft's RecipeHolder: wraps a loaded recipe. */
public record RecipeHolder<T>(T value) {
}
