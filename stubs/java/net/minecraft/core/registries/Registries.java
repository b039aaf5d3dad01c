package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/** Stand-in for Minecraft's Registries: the keys of the registries the mod looks up. */
public final class Registries {
    public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = new ResourceKey<>(Identifier.tryParse("enchantment"));

    private Registries() {
    }
}
