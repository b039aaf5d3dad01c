package net.minecraft.world.item.crafting;

import java.util.List;

/** Stand-in for Minecraft's PlacementInfo: a recipe's ingredients in order. */
public record PlacementInfo(List<Ingredient> ingredients) {
}
