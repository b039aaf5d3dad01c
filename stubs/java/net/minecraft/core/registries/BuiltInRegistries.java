/*
 * Unknown ids give null from this item registry, unlike Minecraft's, which returns its default,
 * air.
 */
package net.minecraft.core.registries;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's BuiltInRegistries: the item registry, read from items.txt. */
public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();

    static {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                BuiltInRegistries.class.getResourceAsStream("/items.txt"), StandardCharsets.UTF_8))) {
            in.lines().filter(line -> !line.startsWith("#")).forEach(line -> {
                String[] words = line.split(" ");
                for (int i = 1; i < words.length; i++) {
                    ITEM.register(Identifier.tryParse(words[i]), new Item(Integer.parseInt(words[0])));
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BuiltInRegistries() {
    }
}
