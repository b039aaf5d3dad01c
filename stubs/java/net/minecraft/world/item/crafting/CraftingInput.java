package net.minecraft.world.item.crafting;

/** Stand-in for Minecraft's CraftingInput: only the empty grid. */
public enum CraftingInput {
    EMPTY
}
