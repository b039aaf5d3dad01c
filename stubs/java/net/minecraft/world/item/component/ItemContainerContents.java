package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's ItemContainerContents: the stacks stored inside an item, copied in. */
public record ItemContainerContents(List<ItemStack> items) {
    public static ItemContainerContents fromItems(List<ItemStack> items) {
        return new ItemContainerContents(items.stream().map(ItemStack::copy).toList());
    }
}
