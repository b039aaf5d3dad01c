/*
 * Checks that constructing ReverseCraftingMod gives ReverseRecipes its anvil entry. It also checks
 * that a pickup click on a crafting menu's result slot, with anvils on the cursor, lays that entry
 * into grid slots 1 to 9 and takes one anvil off the cursor. Every other click tried changes
 * nothing. ReverseRecipes keeps its entries from one test to the next.
 */
package com.selsalor.reversecrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// The loading test runs first, before any other test constructs the mod.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ReverseCraftingModTest {
    private static final Item ANVIL = BuiltInRegistries.ITEM.getValue(Identifier.tryParse("minecraft:anvil"));
    private static final Level SERVER = new ServerLevel(List.of());
    /**
     * Nine grid slots as List.toString prints them; replacing the first "empty]" changes only slot
     * 9.
     */
    private static final String EMPTY_GRID = "[empty, empty, empty, empty, empty, empty, empty, empty, empty]";

    private static <M extends AbstractContainerMenu> M holdingTwoAnvils(M menu) {
        menu.setCarried(new ItemStack(ANVIL, 2));
        return menu;
    }

    /** Clicks with button 0 and shows the grid and the cursor after it. */
    private static String click(AbstractContainerMenu menu, int slot, ContainerInput input, Level level) {
        menu.clicked(slot, 0, input, new Player(level));
        return IntStream.rangeClosed(1, 9).mapToObj(i -> menu.getSlot(i).getItem()).toList() + " cursor " + menu.getCarried();
    }

    @Test
    @Order(1)
    void constructingTheModFillsTheTableOnce() {
        // Before any construction the anvil has no entry of its own, so it gets the named rotten
        // flesh fallback that the bucket gets in ReverseRecipesTest.
        assertTrue(ReverseRecipes.get(new ItemStack(ANVIL), SERVER).toString().startsWith("[2 minecraft:rotten_flesh"));
        new ReverseCraftingMod();
        assertEquals("[5 minecraft:diamond, 3 minecraft:iron_block]", ReverseRecipes.get(new ItemStack(ANVIL), SERVER).toString());
        // Constructing a second time leaves the entry as it was, so later tests may construct the
        // mod freely.
        new ReverseCraftingMod();
        assertEquals("[5 minecraft:diamond, 3 minecraft:iron_block]", ReverseRecipes.get(new ItemStack(ANVIL), SERVER).toString());
    }

    @Test
    void pickupOnTheResultSlotTakesOneItemApart() {
        new ReverseCraftingMod();
        // With two anvils on the cursor, the entry's 5 diamonds and 3 iron blocks fill slots 1 and
        // 2 in order, and the cursor keeps one anvil.
        assertEquals("[5 minecraft:diamond, 3 minecraft:iron_block, empty, empty, empty, empty, empty, empty, empty] cursor 1 minecraft:anvil",
                click(holdingTwoAnvils(new CraftingMenu()), 0, ContainerInput.PICKUP, SERVER));
    }

    @Test
    void everyOtherClickIsLeftAlone() {
        new ReverseCraftingMod();
        String untouched = EMPTY_GRID + " cursor 2 minecraft:anvil";
        CraftingMenu occupied = holdingTwoAnvils(new CraftingMenu());
        // A stick in slot 9 leaves the grid occupied, so nothing is taken apart and the stick
        // stays.
        occupied.getSlot(9).set(new ItemStack(Items.STICK));
        assertEquals(EMPTY_GRID.replaceFirst("empty]", "1 minecraft:stick]") + " cursor 2 minecraft:anvil",
                click(occupied, 0, ContainerInput.PICKUP, SERVER));
        // In turn below, each of these changes nothing: an empty cursor, a click on grid slot 1, a
        // quick move, a client-side level, and a menu that is not a CraftingMenu even though it
        // has ten slots.
        assertEquals(EMPTY_GRID + " cursor empty", click(new CraftingMenu(), 0, ContainerInput.PICKUP, SERVER));
        assertEquals(untouched, click(holdingTwoAnvils(new CraftingMenu()), 1, ContainerInput.PICKUP, SERVER));
        assertEquals(untouched, click(holdingTwoAnvils(new CraftingMenu()), 0, ContainerInput.QUICK_MOVE, SERVER));
        assertEquals(untouched, click(holdingTwoAnvils(new CraftingMenu()), 0, ContainerInput.PICKUP, new Level(true)));
        assertEquals(untouched, click(holdingTwoAnvils(new AbstractContainerMenu(10) { }), 0, ContainerInput.PICKUP, SERVER));
    }
}
