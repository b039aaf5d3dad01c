/*
 * Keys here carry only the id, and each is also added to ALL, a list that Minecraft's Enchantments
 * does not have; Minecraft's keys also name the enchantment registry.
 */
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's Enchantments: the keys of the enchantments the mod names. */
public final class Enchantments {
    /** Every key below, which each level's enchantment registry holds. */
    public static final List<ResourceKey<Enchantment>> ALL = new ArrayList<>();
    public static final ResourceKey<Enchantment> CHANNELING = key("channeling");
    public static final ResourceKey<Enchantment> FEATHER_FALLING = key("feather_falling");
    public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect");
    public static final ResourceKey<Enchantment> FLAME = key("flame");
    public static final ResourceKey<Enchantment> FORTUNE = key("fortune");
    public static final ResourceKey<Enchantment> IMPALING = key("impaling");
    public static final ResourceKey<Enchantment> INFINITY = key("infinity");
    public static final ResourceKey<Enchantment> LOYALTY = key("loyalty");
    public static final ResourceKey<Enchantment> MENDING = key("mending");
    public static final ResourceKey<Enchantment> MULTISHOT = key("multishot");
    public static final ResourceKey<Enchantment> PIERCING = key("piercing");
    public static final ResourceKey<Enchantment> POWER = key("power");
    public static final ResourceKey<Enchantment> PROTECTION = key("protection");
    public static final ResourceKey<Enchantment> QUICK_CHARGE = key("quick_charge");
    public static final ResourceKey<Enchantment> RESPIRATION = key("respiration");
    public static final ResourceKey<Enchantment> SILK_TOUCH = key("silk_touch");
    public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");

    private Enchantments() {
    }

    private static ResourceKey<Enchantment> key(String id) {
        ResourceKey<Enchantment> key = new ResourceKey<>(Identifier.tryParse(id));
        ALL.add(key);
        return key;
    }
}
