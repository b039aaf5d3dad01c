package com.selsalor.reversecrafting;

import net.minecraftforge.fml.common.Mod;

/**
 * Mod entrypoint for Reverse Crafting Challenge.
 */
@Mod(ReverseCraftingMod.MOD_ID)
public final class ReverseCraftingMod {
    /**
     * Namespace used for item IDs, Minecraft resources, and data folders.
     *
     * <p>In Minecraft, IDs are usually written as {@code namespace:path}.</p>
     */
    public static final String MOD_ID = "reversecraftingchallenge";

    public ReverseCraftingMod() {
        // Bootstrapping happens as soon as the mod is constructed.
        ReverseRecipes.bootstrap();
    }
}
