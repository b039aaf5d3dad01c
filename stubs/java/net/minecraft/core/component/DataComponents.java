package net.minecraft.core.component;

/** Stand-in for Minecraft's DataComponents: the item stack components the mod sets. */
public enum DataComponents {
    CUSTOM_NAME, CONTAINER
}
