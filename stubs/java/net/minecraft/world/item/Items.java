/*
 * Looks each item up in the registry filled from items.txt, rather than creating and registering
 * it as Minecraft's Items does, so an id missing from that file leaves its field null.
 */
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's Items: the registry's items that the mod names. */
public final class Items {
    public static final Item BEETROOT = get("beetroot");
    public static final Item BLAZE_ROD = get("blaze_rod");
    public static final Item BONE_MEAL = get("bone_meal");
    public static final Item BOW = get("bow");
    public static final Item CHEST = get("chest");
    public static final Item COAL = get("coal");
    public static final Item COBBLESTONE = get("cobblestone");
    public static final Item CREEPER_SPAWN_EGG = get("creeper_spawn_egg");
    public static final Item CROSSBOW = get("crossbow");
    public static final Item DEAD_BUSH = get("dead_bush");
    public static final Item DIAMOND = get("diamond");
    public static final Item DIAMOND_BOOTS = get("diamond_boots");
    public static final Item DIAMOND_SWORD = get("diamond_sword");
    public static final Item EMERALD = get("emerald");
    public static final Item ENCHANTED_BOOK = get("enchanted_book");
    public static final Item ENCHANTED_GOLDEN_APPLE = get("enchanted_golden_apple");
    public static final Item EXPERIENCE_BOTTLE = get("experience_bottle");
    public static final Item FIRE_CHARGE = get("fire_charge");
    public static final Item FLINT = get("flint");
    public static final Item GOLD_NUGGET = get("gold_nugget");
    public static final Item LEATHER = get("leather");
    public static final Item MELON_SLICE = get("melon_slice");
    public static final Item MUD = get("mud");
    public static final Item NETHERITE_SCRAP = get("netherite_scrap");
    public static final Item POISONOUS_POTATO = get("poisonous_potato");
    public static final Item PUMPKIN = get("pumpkin");
    public static final Item ROTTEN_FLESH = get("rotten_flesh");
    public static final Item SNOWBALL = get("snowball");
    public static final Item STICK = get("stick");
    public static final Item TORCH = get("torch");
    public static final Item TRIDENT = get("trident");
    public static final Item WIND_CHARGE = get("wind_charge");

    private Items() {
    }

    private static Item get(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.tryParse(id));
    }
}
