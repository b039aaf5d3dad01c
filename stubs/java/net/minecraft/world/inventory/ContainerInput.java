package net.minecraft.world.inventory;

/** Stand-in for Minecraft's ContainerInput: the kinds of click on a menu slot. */
public enum ContainerInput {
    PICKUP, QUICK_MOVE
}
