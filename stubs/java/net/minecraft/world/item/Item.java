package net.minecraft.world.item;

/** Stand-in for Minecraft's Item: its default max stack size; its id is the item registry's. */
public final class Item {
    private final int defaultMaxStackSize;

    public Item(int defaultMaxStackSize) {
        this.defaultMaxStackSize = defaultMaxStackSize;
    }

    public int getDefaultMaxStackSize() {
        return defaultMaxStackSize;
    }
}
