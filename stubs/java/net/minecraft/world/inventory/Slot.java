package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's Slot: holds one stack, empty at first. */
public class Slot {
    private ItemStack item = ItemStack.EMPTY;

    public ItemStack getItem() {
        return item;
    }

    public void set(ItemStack item) {
        this.item = item;
    }
}
