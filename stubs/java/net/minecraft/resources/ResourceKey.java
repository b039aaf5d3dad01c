package net.minecraft.resources;

/** Stand-in for Minecraft's ResourceKey: the id of a value of type T. */
public record ResourceKey<T>(Identifier location) {
}
