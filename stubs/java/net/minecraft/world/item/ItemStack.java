/*
 * Keeps enchantments in a map of their own, unlike Minecraft, where they are one of the stack's
 * data components.
 */
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Stand-in for Minecraft's ItemStack: an item, a count, components (custom name, container
 * contents) and enchantments with their levels.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    // Component values are immutable, so a copy may share them.
    private final Map<DataComponents, Object> components = new EnumMap<>(DataComponents.class);
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Null for EMPTY here, where Minecraft returns air for any empty stack.
     */
    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return this == EMPTY || count <= 0;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) {
        return a.item == b.item;
    }

    public void set(DataComponents type, Object value) {
        components.put(type, value);
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        enchantments.put(enchantment.value(), level);
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : count + " " + BuiltInRegistries.ITEM.getKey(item)
                + (components.isEmpty() ? "" : " " + components) + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
