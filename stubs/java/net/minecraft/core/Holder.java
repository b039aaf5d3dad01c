package net.minecraft.core;

/** Stand-in for Minecraft's Holder: wraps a registered value. */
public record Holder<T>(T value) {
}
