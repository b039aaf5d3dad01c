package net.minecraft.world.level;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

/**
 * Stand-in for Minecraft's Level: client side or not, with an enchantment registry that holds
 * every enchantment Enchantments names. The level is its own registry access.
 */
public class Level {
    private final boolean clientSide;
    private final Registry<Enchantment> enchantments = new Registry<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
        for (ResourceKey<Enchantment> key : Enchantments.ALL) {
            enchantments.register(key.location(), new Enchantment(key.location()));
        }
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public Level registryAccess() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
        if (!key.equals(Registries.ENCHANTMENT)) {
            throw new IllegalStateException("Missing registry: " + key.location());
        }
        return (Registry<T>) enchantments;
    }
}
