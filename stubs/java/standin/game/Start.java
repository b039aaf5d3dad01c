package standin.game;

import java.util.Collections;
import java.util.List;

import com.selsalor.reversecrafting.ReverseCraftingMod;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;

/**
 * Stand-in for Forge and the game around the mod, run under GameClassLoader: constructs the @Mod
 * class as Forge does, then for each item id given puts two of that item on a player's cursor
 * over an empty crafting grid, clicks the result slot, and prints the grid and the cursor.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] ids) {
        new ReverseCraftingMod();
        Item planks = item("minecraft:oak_planks");
        ServerLevel level = new ServerLevel(List.of(
                new RecipeHolder<>(new ShapedRecipe(new ItemStack(item("minecraft:crafting_table")), Collections.nCopies(4, Ingredient.of(planks)))),
                new RecipeHolder<>(new ShapedRecipe(new ItemStack(Items.CHEST), Collections.nCopies(8, Ingredient.of(planks)))),
                new RecipeHolder<>(new ShapelessRecipe(new ItemStack(planks, 4), List.of(Ingredient.of(item("minecraft:oak_log"))))),
                new RecipeHolder<>(new ShapedRecipe(new ItemStack(Items.TORCH, 4), List.of(Ingredient.of(Items.COAL), Ingredient.of(Items.STICK))))));
        Player player = new Player(level);
        CraftingMenu menu = new CraftingMenu();
        for (String id : ids) {
            Item item = item(id);
            if (item == null) {
                System.out.println(id + ": unknown item");
                continue;
            }
            menu.setCarried(new ItemStack(item, 2));
            menu.clicked(0, 0, ContainerInput.PICKUP, player);
            System.out.println(id + ":");
            for (int i = 1; i <= 9; i++) {
                System.out.println("  slot " + i + ": " + menu.getSlot(i).getItem());
                menu.getSlot(i).set(ItemStack.EMPTY);
            }
            System.out.println("  cursor: " + menu.getCarried());
        }
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.tryParse(id));
    }
}
