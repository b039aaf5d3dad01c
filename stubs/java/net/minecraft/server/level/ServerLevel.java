package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

/**
 * Stand-in for Minecraft's ServerLevel: a server-side level holding the recipes its creator
 * hands it. The level is its own recipe access.
 */
public class ServerLevel extends Level {
    private final List<RecipeHolder<?>> recipes;

    public ServerLevel(List<RecipeHolder<?>> recipes) {
        super(false);
        this.recipes = recipes;
    }

    public ServerLevel recipeAccess() {
        return this;
    }

    public List<RecipeHolder<?>> getRecipes() {
        return recipes;
    }
}
