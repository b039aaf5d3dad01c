/*
 * Checks how ReverseRecipes.get picks an answer. On a server level, the mod's own answers beat the
 * level's recipes, and a torch without one gets its largest shaped or shapeless recipe reversed.
 * On a level that is not a ServerLevel, every answer comes from the mod's own data. Each test
 * compares the printed list of stacks.
 */
package com.selsalor.reversecrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReverseRecipesTest {
    /**
     * Not client side and not a ServerLevel, so it offers no recipes to reverse.
     */
    private static final Level PLAIN = new Level(false);

    @BeforeAll
    static void loadMod() {
        // ReverseRecipes.get is static, and as ReverseCraftingModTest shows, its entries appear
        // only once the mod has been constructed.
        new ReverseCraftingMod();
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.tryParse(id));
    }

    private static String get(String id, Level level) {
        return ReverseRecipes.get(new ItemStack(item(id)), level).toString();
    }

    @Test
    void overrideAndSpecialsWinOverRecipes() {
        Item nugget = item("minecraft:iron_nugget");
        // Each recipe here makes an item that also has an answer of the mod's own: nugget, coal
        // and diamond block. The assertions below show those recipes are ignored.
        ServerLevel level = new ServerLevel(List.of(
                new RecipeHolder<>(new ShapelessRecipe(new ItemStack(nugget, 9), List.of(Ingredient.of(nugget)))),
                new RecipeHolder<>(new ShapelessRecipe(new ItemStack(Items.COAL, 9), List.of(Ingredient.of(Items.STICK)))),
                new RecipeHolder<>(new ShapedRecipe(new ItemStack(item("minecraft:diamond_block")), List.of(Ingredient.of(Items.DIAMOND))))));

        // Two iron ingots, not the single nugget that the shapeless recipe would give back.
        assertEquals("[2 minecraft:iron_ingot]", get("minecraft:iron_nugget", level));
        assertEquals("[5 minecraft:snowball {CUSTOM_NAME=Component[text=Dwayne (La Roca), style=[AQUA, BOLD]]}]",
                get("minecraft:cobblestone", level));
        assertEquals("[1 minecraft:diamond_sword {CUSTOM_NAME=Component[text=Espada de Fuego Extremo, style=[RED, BOLD]]}"
                + " {minecraft:fire_aspect=10, minecraft:unbreaking=5}]", get("minecraft:coal", level));
        String chest = get("minecraft:diamond_block", level);
        // The chest string is long, so only its start and some stored stacks are checked, with the
        // whole string as the failure message.
        assertTrue(chest.startsWith("[1 minecraft:chest {CUSTOM_NAME=Component[text=Cofre OP: totalmente balanceado™"), chest);
        assertTrue(chest.contains("CONTAINER=ItemContainerContents[items=[7 minecraft:diamond {"), chest);
        assertTrue(chest.contains("5 minecraft:emerald {") && chest.contains("2 minecraft:enchanted_golden_apple {")
                && chest.contains("1 minecraft:netherite_scrap {") && chest.contains("14 minecraft:experience_bottle {"), chest);
    }

    @Test
    void serverReversesItsLargestShapedOrShapelessRecipe() {
        // Neither shaped nor shapeless, this recipe makes a torch from four flint; its four
        // ingredients outnumber the others, yet it is passed over.
        CraftingRecipe otherType = new CraftingRecipe() {
            public ItemStack result() {
                return new ItemStack(Items.TORCH);
            }

            public List<Ingredient> ingredients() {
                return List.of(Ingredient.of(Items.FLINT), Ingredient.of(Items.FLINT), Ingredient.of(Items.FLINT), Ingredient.of(Items.FLINT));
            }
        };
        // Traced for the torch: the bare Object is no recipe, and the mud and chest recipes make
        // no torch. The three-ingredient shapeless torch beats the two-ingredient shaped one. Each
        // ingredient gives one of its first option, so leather rather than coal.
        ServerLevel level = new ServerLevel(List.of(
                new RecipeHolder<>(new Object()),
                new RecipeHolder<>(new ShapedRecipe(new ItemStack(Items.TORCH, 4), List.of(Ingredient.of(Items.COAL), Ingredient.of(Items.STICK)))),
                new RecipeHolder<>(otherType),
                new RecipeHolder<>(new ShapedRecipe(null, List.of(Ingredient.of(Items.MUD), Ingredient.of(Items.MUD), Ingredient.of(Items.MUD), Ingredient.of(Items.MUD)))),
                new RecipeHolder<>(new ShapedRecipe(new ItemStack(Items.CHEST), List.of(Ingredient.of(Items.BOW), Ingredient.of(Items.BOW), Ingredient.of(Items.BOW), Ingredient.of(Items.BOW)))),
                new RecipeHolder<>(new ShapelessRecipe(new ItemStack(Items.TORCH, 2), List.of(Ingredient.of(Items.LEATHER, Items.COAL), Ingredient.of(Items.STICK), Ingredient.of(Items.PUMPKIN))))));

        assertEquals("[1 minecraft:leather, 1 minecraft:stick, 1 minecraft:pumpkin]", get("minecraft:torch", level));
    }

    @Test
    void elsewhereTheFixedTableAnswersWithTheToolSetsOverItsEntries() {
        // PLAIN offers no recipes, so both answers come from the mod's own data.
        assertEquals("[4 minecraft:iron_ingot, 2 minecraft:gold_ingot]", get("minecraft:crafting_table", PLAIN));
        assertEquals("[3 minecraft:cobblestone, 2 minecraft:stick]", get("minecraft:stone_pickaxe", PLAIN));
    }

    @Test
    void storageBlocksThenThemesThenConsolation() {
        assertEquals("[9 minecraft:lapis_lazuli]", get("minecraft:lapis_block", PLAIN));
        assertEquals("[3 minecraft:cobblestone, 1 minecraft:coal]", get("minecraft:sandstone", PLAIN));
        // The bucket has no other answer here, so it gets the named fallback of rotten flesh and a
        // stick.
        assertEquals("[2 minecraft:rotten_flesh {CUSTOM_NAME=Component[text=Restos de algo que quizá era útil, style=[GRAY, BOLD]]},"
                + " 1 minecraft:stick {CUSTOM_NAME=Component[text=Un palito. Felicidades., style=[DARK_GRAY, BOLD]]}]",
                get("minecraft:bucket", PLAIN));
    }
}
