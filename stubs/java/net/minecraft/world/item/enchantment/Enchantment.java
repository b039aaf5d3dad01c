package net.minecraft.world.item.enchantment;

import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's Enchantment: known by its id. */
public record Enchantment(Identifier id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
