package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's Ingredient: the items that may fill one grid slot, in order. */
public record Ingredient(List<Item> options) {
    public static Ingredient of(Item... items) {
        return new Ingredient(List.of(items));
    }

    public Stream<Holder<Item>> items() {
        return options.stream().map(Holder::new);
    }
}
