package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's Registry: values by id, and ids by value. */
public final class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();
    private final Map<T, Identifier> keys = new HashMap<>();

    public void register(Identifier id, T value) {
        values.put(id, value);
        keys.put(value, id);
    }

    public Identifier getKey(T value) {
        return keys.get(value);
    }

    /** Null for an id the registry doesn't hold. */
    public T getValue(Identifier id) {
        return values.get(id);
    }

    public Optional<Holder<T>> get(ResourceKey<T> key) {
        return Optional.ofNullable(values.get(key.location())).map(Holder::new);
    }
}
