/*
 * Turns one item stack into the list of stacks a player gets back for reversing it, using a static
 * table of hand-set rewards, a set of special-case item builders, and the server's shaped and
 * shapeless crafting recipes. get tries these sources in a fixed order and returns the first
 * non-empty answer. Its last resorts are a storage-block rule and a themed fallback matched on
 * substrings of the item id. The FIXED table is shared static state that bootstrap fills once, so
 * bootstrap must run before get for table entries to be found. Every path builds fresh stacks on
 * each call, and most paths cap the result at nine stacks.
 */
package com.selsalor.reversecrafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

/**
 * Static utility holder; the private constructor below keeps it from being instantiated.
 */
public final class ReverseRecipes {
	/**
	 * Keyed by the full registry id string, such as "minecraft:anvil". Later fixed calls for the
	 * same key replace earlier ones, and lookups return null until bootstrap has run.
	 */
	private static final Map<String, List<Reward>> FIXED = new HashMap<>();
	/**
	 * Ids whose FIXED entry is used before the special cases and recipe lookup in get; without an
	 * entry here, a FIXED reward is only used after both of those give nothing.
	 */
	private static final Set<String> VIDEO_OVERRIDES = Set.of(
			"minecraft:iron_nugget",
			"minecraft:ender_chest"
	);

	private ReverseRecipes() {
	}

	/**
	 * Fills FIXED on first call; the emptiness check makes later calls return at once, so calling
	 * it more than once is harmless.
	 */
	public static void bootstrap() {
		if (!FIXED.isEmpty()) {
			return;
		}

		fixed("minecraft:diamond_block", r("minecraft:chest", 1));
		// Each r call here becomes its own stack in materialize, but toolSet("stone", ...) below
		// runs later and replaces this key with cobblestone 3 and stick 2.
		fixed("minecraft:stone_pickaxe", r("minecraft:cobblestone", 1), r("minecraft:cobblestone", 1), r("minecraft:cobblestone", 1), r("minecraft:stick", 1), r("minecraft:stick", 1));
		fixed("minecraft:obsidian", r("minecraft:lava_bucket", 1), r("minecraft:bucket", 1));

		fixed("minecraft:iron_nugget", r("minecraft:iron_ingot", 2));
		fixed("minecraft:crafting_table", r("minecraft:iron_ingot", 4), r("minecraft:gold_ingot", 2));
		fixed("minecraft:furnace", r("minecraft:gold_ingot", 8), r("minecraft:coal", 16));
		fixed("minecraft:chest", r("minecraft:diamond", 7), r("minecraft:emerald", 5), r("minecraft:enchanted_golden_apple", 2), r("minecraft:netherite_scrap", 1), r("minecraft:experience_bottle", 14));
		fixed("minecraft:ender_chest", r("minecraft:ender_pearl", 4), r("minecraft:obsidian", 4), r("minecraft:diamond", 1));
		fixed("minecraft:flint_and_steel", r("minecraft:blaze_rod", 2), r("minecraft:obsidian", 4));
		fixed("minecraft:blaze_rod", r("minecraft:blaze_powder", 8), r("minecraft:gold_ingot", 4));
		fixed("minecraft:ender_pearl", r("minecraft:blaze_powder", 4), r("minecraft:diamond", 2));
		fixed("minecraft:golden_apple", r("minecraft:diamond", 4), r("minecraft:gold_block", 2));
		fixed("minecraft:anvil", r("minecraft:diamond", 5), r("minecraft:iron_block", 3));
		fixed("minecraft:enchanting_table", r("minecraft:experience_bottle", 16), r("minecraft:diamond", 4));
		fixed("minecraft:brewing_stand", r("minecraft:blaze_rod", 4), r("minecraft:gold_ingot", 8));
		fixed("minecraft:beacon", r("minecraft:nether_star", 1), r("minecraft:diamond_block", 2));
		fixed("minecraft:elytra", r("minecraft:netherite_ingot", 2), r("minecraft:diamond", 8), r("minecraft:ender_pearl", 8));
		fixed("minecraft:dragon_egg", r("minecraft:netherite_ingot", 4), r("minecraft:diamond_block", 4), r("minecraft:golden_apple", 4));
		fixed("minecraft:coal_ore", r("minecraft:coal", 4), r("minecraft:experience_bottle", 2));
		fixed("minecraft:deepslate_coal_ore", r("minecraft:coal", 6), r("minecraft:experience_bottle", 3));
		fixed("minecraft:iron_ore", r("minecraft:raw_iron", 4), r("minecraft:iron_ingot", 2));
		fixed("minecraft:deepslate_iron_ore", r("minecraft:raw_iron", 6), r("minecraft:iron_ingot", 3));
		fixed("minecraft:copper_ore", r("minecraft:raw_copper", 8), r("minecraft:copper_ingot", 4));
		fixed("minecraft:deepslate_copper_ore", r("minecraft:raw_copper", 12), r("minecraft:copper_ingot", 6));
		fixed("minecraft:gold_ore", r("minecraft:raw_gold", 4), r("minecraft:gold_ingot", 2));
		fixed("minecraft:deepslate_gold_ore", r("minecraft:raw_gold", 6), r("minecraft:gold_ingot", 3));
		fixed("minecraft:redstone_ore", r("minecraft:redstone", 12), r("minecraft:experience_bottle", 4));
		fixed("minecraft:deepslate_redstone_ore", r("minecraft:redstone", 16), r("minecraft:experience_bottle", 6));
		fixed("minecraft:lapis_ore", r("minecraft:lapis_lazuli", 16), r("minecraft:experience_bottle", 4));
		fixed("minecraft:deepslate_lapis_ore", r("minecraft:lapis_lazuli", 24), r("minecraft:experience_bottle", 6));
		fixed("minecraft:diamond_ore", r("minecraft:diamond", 4), r("minecraft:experience_bottle", 8));
		fixed("minecraft:deepslate_diamond_ore", r("minecraft:diamond", 6), r("minecraft:experience_bottle", 12));
		fixed("minecraft:emerald_ore", r("minecraft:emerald", 4), r("minecraft:experience_bottle", 8));
		fixed("minecraft:deepslate_emerald_ore", r("minecraft:emerald", 6), r("minecraft:experience_bottle", 12));
		fixed("minecraft:ancient_debris", r("minecraft:netherite_scrap", 4), r("minecraft:gold_ingot", 8));
		fixed("minecraft:nether_quartz_ore", r("minecraft:quartz", 8), r("minecraft:experience_bottle", 4));
		fixed("minecraft:nether_gold_ore", r("minecraft:gold_nugget", 24), r("minecraft:gold_ingot", 4));

		fixed("minecraft:totem_of_undying", r("minecraft:emerald_block", 2), r("minecraft:gold_block", 4), r("minecraft:enchanted_golden_apple", 1));
		fixed("minecraft:nether_star", r("minecraft:wither_skeleton_skull", 3), r("minecraft:soul_sand", 4), r("minecraft:diamond_block", 1));
		fixed("minecraft:echo_shard", r("minecraft:sculk_catalyst", 1), r("minecraft:diamond", 2), r("minecraft:experience_bottle", 8));
		fixed("minecraft:heart_of_the_sea", r("minecraft:nautilus_shell", 8), r("minecraft:diamond", 4));
		fixed("minecraft:trident", r("minecraft:prismarine_shard", 16), r("minecraft:heart_of_the_sea", 1), r("minecraft:diamond", 3));
		fixed("minecraft:shulker_shell", r("minecraft:ender_pearl", 4), r("minecraft:purpur_block", 8));
		fixed("minecraft:ghast_tear", r("minecraft:gold_ingot", 4), r("minecraft:blaze_powder", 4), r("minecraft:experience_bottle", 8));

		// These run after the individual entries, so any id they share with an entry above ends up
		// with the set's rewards. Each tool or armor piece gets a material count plus sticks where
		// the tool has a handle.
		toolSet("wooden", "minecraft:oak_planks");
		toolSet("stone", "minecraft:cobblestone");
		toolSet("iron", "minecraft:iron_ingot");
		toolSet("golden", "minecraft:gold_ingot");
		toolSet("diamond", "minecraft:diamond");
		toolSet("netherite", "minecraft:netherite_ingot");
		// Chainmail pieces are given iron ingots as their material, so chainmail and iron armor
		// yield the same rewards.
		armorSet("leather", "minecraft:leather");
		armorSet("chainmail", "minecraft:iron_ingot");
		armorSet("iron", "minecraft:iron_ingot");
		armorSet("golden", "minecraft:gold_ingot");
		armorSet("diamond", "minecraft:diamond");
		armorSet("netherite", "minecraft:netherite_ingot");
	}

	/**
	 * Priority: override table, then special cases, then the richest matching crafting recipe,
	 * then the plain table, then the storage-block rule, then themedFallback. The first non-empty
	 * source wins, and themedFallback never returns an empty list, so the result is never empty.
	 */
	public static List<ItemStack> get(ItemStack source, Level level) {
		// The lookup key is the registry id only, so custom names, enchantments and the stack
		// count of source play no part in choosing the result.
		String id = BuiltInRegistries.ITEM.getKey(source.getItem()).toString();
		List<Reward> fixed = FIXED.get(id);
		// Both conditions are needed: an id listed in VIDEO_OVERRIDES with no FIXED entry, such as
		// one before bootstrap, falls through to the normal order.
		if (VIDEO_OVERRIDES.contains(id) && fixed != null) {
			return materialize(fixed);
		}

		List<ItemStack> videoSpecial = videoSpecial(id, level);
		if (!videoSpecial.isEmpty()) {
			return videoSpecial;
		}

		// Returns empty on a client-side level or when no shaped or shapeless recipe outputs this
		// item, letting the table and later rules take over.
		List<ItemStack> official = reverseOfficialRecipe(source, level);
		if (!official.isEmpty()) {
			return official;
		}

		if (fixed != null) {
			return materialize(fixed);
		}

		// Reached only when no special case, recipe or table entry applied. For example,
		// "minecraft:gold_block" strips the six-character suffix to "minecraft:gold" and yields
		// nine gold ingots as one stack.
		if (id.endsWith("_block")) {
			String base = id.substring(0, id.length() - 6);
			String candidate = switch (base) {
				case "minecraft:iron" -> "minecraft:iron_ingot";
				case "minecraft:gold" -> "minecraft:gold_ingot";
				case "minecraft:diamond" -> "minecraft:diamond";
				case "minecraft:emerald" -> "minecraft:emerald";
				case "minecraft:coal" -> "minecraft:coal";
				case "minecraft:lapis" -> "minecraft:lapis_lazuli";
				case "minecraft:redstone" -> "minecraft:redstone";
				case "minecraft:netherite" -> "minecraft:netherite_ingot";
				default -> null;
			};
			if (candidate != null) {
				return materialize(List.of(r(candidate, 9)));
			}
		}

		// Anything not covered above gets a themed guess or the named junk items.
		return themedFallback(id);
	}

	/**
	 * Returns an empty list for unlisted ids, which get reads as "no special case". The level is
	 * only used to look up enchantments from the registry.
	 */
	private static List<ItemStack> videoSpecial(String id, Level level) {
		return switch (id) {
			case "minecraft:diamond_block" -> List.of(opDungeonChest());
			// Cobblestone and snowball map to each other, so reversing the result of one gives
			// back the other kind, five at a time.
			case "minecraft:cobblestone" -> List.of(namedStack(Items.SNOWBALL, 5, "Dwayne (La Roca)", ChatFormatting.AQUA));
			case "minecraft:snowball" -> List.of(new ItemStack(Items.COBBLESTONE, 5));
			case "minecraft:cactus_flower" -> List.of(new ItemStack(Items.WIND_CHARGE, 3));
			case "minecraft:mangrove_propagule" -> List.of(new ItemStack(Items.CREEPER_SPAWN_EGG));
			case "minecraft:magma_block" -> List.of(new ItemStack(Items.COAL, 4));
			case "minecraft:coal" -> List.of(extremeFireSword(level));
			case "minecraft:stick" -> List.of(namedStack(Items.BLAZE_ROD, 1, "Palito infernal", ChatFormatting.GOLD), new ItemStack(Items.TORCH, 8));
			case "minecraft:sand" -> List.of(new ItemStack(Items.WIND_CHARGE, 2), new ItemStack(Items.FIRE_CHARGE, 2));
			case "minecraft:red_sand" -> List.of(new ItemStack(Items.FIRE_CHARGE, 4), new ItemStack(Items.GOLD_NUGGET, 8));
			case "minecraft:short_grass" -> List.of(namedStack(Items.POISONOUS_POTATO, 3, "Ensalada de banqueta", ChatFormatting.DARK_GREEN), namedStack(Items.DEAD_BUSH, 1, "Premio de consolación", ChatFormatting.GRAY));
			case "minecraft:wheat_seeds" -> List.of(new ItemStack(Items.BONE_MEAL, 2), new ItemStack(Items.STICK));
			case "minecraft:beetroot_seeds" -> List.of(new ItemStack(Items.BEETROOT, 3));
			case "minecraft:melon_seeds" -> List.of(new ItemStack(Items.MELON_SLICE, 3));
			case "minecraft:pumpkin_seeds" -> List.of(new ItemStack(Items.PUMPKIN));
			case "minecraft:dead_bush" -> List.of(enchantedBook(level, "Manual de reparación pirata", Enchantments.MENDING, 1), new ItemStack(Items.STICK, 3));
			case "minecraft:sea_pickle" -> List.of(poseidonPickle(level));
			case "minecraft:poisonous_potato" -> List.of(forbiddenPotatoBoots(level));
			case "minecraft:goat_horn" -> List.of(goatCrossbow(level));
			case "minecraft:phantom_membrane" -> List.of(phantomBow(level));
			case "minecraft:amethyst_shard" -> List.of(enchantedBook(level, "Toque de seda, pero con brillantina", Enchantments.SILK_TOUCH, 1));
			case "minecraft:nautilus_shell" -> List.of(enchantedBook(level, "Cómo respirar sin ser pez", Enchantments.RESPIRATION, 5));
			case "minecraft:suspicious_sand", "minecraft:suspicious_gravel" -> List.of(enchantedBook(level, "Fortuna arqueológica ilegal", Enchantments.FORTUNE, 5), namedStack(Items.DIAMOND, 1, "Hallazgo del siglo", ChatFormatting.AQUA));
			case "minecraft:rotten_flesh" -> List.of(new ItemStack(Items.LEATHER, 1));
			case "minecraft:dirt" -> List.of(new ItemStack(Items.MUD, 1), new ItemStack(Items.FLINT, 1));
			case "minecraft:gravel" -> List.of(new ItemStack(Items.FLINT, 2));
			default -> List.of();
		};
	}

	/**
	 * The custom name is always bold in addition to the given color; the count is not checked
	 * against the item's maximum stack size.
	 */
	private static ItemStack namedStack(Item item, int count, String name, ChatFormatting color) {
		ItemStack stack = new ItemStack(item, count);
		stack.set(DataComponents.CUSTOM_NAME, Component.literal(name).withStyle(color, ChatFormatting.BOLD));
		return stack;
	}

	/**
	 * Yields a single named chest item whose container component holds the five named loot stacks,
	 * so the loot appears when the chest is placed rather than as separate stacks.
	 */
	private static ItemStack opDungeonChest() {
		ItemStack chest = namedStack(Items.CHEST, 1, "Cofre OP: totalmente balanceado™", ChatFormatting.GOLD);
		List<ItemStack> loot = List.of(
				namedStack(Items.DIAMOND, 7, "Diamantes nada sospechosos", ChatFormatting.AQUA),
				namedStack(Items.EMERALD, 5, "Impuestos de aldeano", ChatFormatting.GREEN),
				namedStack(Items.ENCHANTED_GOLDEN_APPLE, 2, "Manzana del poder fiscal", ChatFormatting.LIGHT_PURPLE),
				namedStack(Items.NETHERITE_SCRAP, 1, "Chatarra premium (sin garantía)", ChatFormatting.DARK_GRAY),
				namedStack(Items.EXPERIENCE_BOTTLE, 14, "Experiencia embotellada™", ChatFormatting.YELLOW)
		);
		chest.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(loot));
		return chest;
	}

	private static ItemStack extremeFireSword(Level level) {
		ItemStack sword = namedStack(Items.DIAMOND_SWORD, 1, "Espada de Fuego Extremo", ChatFormatting.RED);
		// Levels go through stack.enchant as given, even above the usual maximum. If the
		// enchantment is not in the level's registry, ifPresent skips it silently, while
		// lookupOrThrow fails only if the enchantment registry itself is missing.
		level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).get(Enchantments.FIRE_ASPECT).ifPresent(enchantment -> sword.enchant(enchantment, 10));
		level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).get(Enchantments.UNBREAKING).ifPresent(enchantment -> sword.enchant(enchantment, 5));
		return sword;
	}

	/**
	 * The single enchantment is applied straight onto the book stack through enchant, at the given
	 * power.
	 */
	private static ItemStack enchantedBook(Level level, String name, ResourceKey<Enchantment> enchantment, int power) {
		ItemStack book = namedStack(Items.ENCHANTED_BOOK, 1, name, ChatFormatting.LIGHT_PURPLE);
		enchant(book, level, enchantment, power);
		return book;
	}

	/**
	 * All four enchantments go onto one trident; any that the registry lacks are skipped one by
	 * one without affecting the others.
	 */
	private static ItemStack poseidonPickle(Level level) {
		ItemStack trident = namedStack(Items.TRIDENT, 1, "El Pepinazo de Poseidón", ChatFormatting.AQUA);
		enchant(trident, level, Enchantments.LOYALTY, 10);
		enchant(trident, level, Enchantments.IMPALING, 10);
		enchant(trident, level, Enchantments.CHANNELING, 3);
		enchant(trident, level, Enchantments.UNBREAKING, 10);
		return trident;
	}

	private static ItemStack forbiddenPotatoBoots(Level level) {
		ItemStack boots = namedStack(Items.DIAMOND_BOOTS, 1, "Botas de la papa prohibida", ChatFormatting.YELLOW);
		enchant(boots, level, Enchantments.FEATHER_FALLING, 10);
		enchant(boots, level, Enchantments.PROTECTION, 5);
		enchant(boots, level, Enchantments.UNBREAKING, 7);
		return boots;
	}

	private static ItemStack goatCrossbow(Level level) {
		ItemStack crossbow = namedStack(Items.CROSSBOW, 1, "La Cabra Lanzamisiles", ChatFormatting.GOLD);
		enchant(crossbow, level, Enchantments.QUICK_CHARGE, 7);
		enchant(crossbow, level, Enchantments.MULTISHOT, 3);
		enchant(crossbow, level, Enchantments.PIERCING, 8);
		return crossbow;
	}

	private static ItemStack phantomBow(Level level) {
		ItemStack bow = namedStack(Items.BOW, 1, "Insomnio a distancia", ChatFormatting.DARK_PURPLE);
		enchant(bow, level, Enchantments.POWER, 7);
		enchant(bow, level, Enchantments.FLAME, 3);
		enchant(bow, level, Enchantments.INFINITY, 1);
		return bow;
	}

	/**
	 * Shared by the special-case builders: a missing enchantment key leaves the stack unchanged
	 * instead of failing.
	 */
	private static void enchant(ItemStack stack, Level level, ResourceKey<Enchantment> key, int power) {
		level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).get(key).ifPresent(enchantment -> stack.enchant(enchantment, power));
	}

	/**
	 * Groups are tested top to bottom and the first substring hit wins, so order matters. For
	 * example, "minecraft:redstone_lamp" contains "stone" and lands in the cobblestone group
	 * before the redstone group is reached; "minecraft:sandstone" likewise matches "stone" before
	 * "sand".
	 */
	private static List<ItemStack> themedFallback(String id) {
		// The whole id is searched, namespace included, so a namespace containing one of these
		// substrings can also match.
		if (containsAny(id, "log", "wood", "plank", "boat", "fence", "door", "sign")) {
			return materialize(List.of(r("minecraft:oak_planks", 3), r("minecraft:stick", 2)));
		}
		if (containsAny(id, "stone", "deepslate", "tuff", "brick", "granite", "diorite", "andesite")) {
			return materialize(List.of(r("minecraft:cobblestone", 3), r("minecraft:coal", 1)));
		}
		if (containsAny(id, "sand", "glass", "terracotta", "concrete")) {
			return materialize(List.of(r("minecraft:wind_charge", 1), r("minecraft:fire_charge", 1)));
		}
		if (containsAny(id, "water", "fish", "coral", "kelp", "prismarine", "sponge")) {
			return materialize(List.of(r("minecraft:prismarine_shard", 3), r("minecraft:cod", 1)));
		}
		// "fire" here also catches ids like fire charges that reached the fallback; the reward is
		// a fixed set regardless of which substring hit.
		if (containsAny(id, "nether", "fire", "lava", "magma", "crimson", "warped")) {
			return materialize(List.of(r("minecraft:blaze_powder", 8), r("minecraft:gold_ingot", 4)));
		}
		// "end" is a short substring, so it matches any remaining id that contains those three
		// letters, not only End items.
		if (containsAny(id, "end", "purpur", "chorus", "dragon")) {
			return materialize(List.of(r("minecraft:ender_pearl", 4), r("minecraft:obsidian", 4), r("minecraft:experience_bottle", 8)));
		}
		if (containsAny(id, "flower", "leaves", "sapling", "seed", "plant", "moss", "vine")) {
			return materialize(List.of(r("minecraft:bone_meal", 2), r("minecraft:wheat_seeds", 1)));
		}
		if (containsAny(id, "potion", "book", "enchant", "sculk", "echo")) {
			return materialize(List.of(r("minecraft:experience_bottle", 12), r("minecraft:lapis_lazuli", 16), r("minecraft:diamond", 2)));
		}
		if (containsAny(id, "redstone", "piston", "rail", "hopper", "dispenser", "observer")) {
			return materialize(List.of(r("minecraft:redstone", 16), r("minecraft:quartz", 4), r("minecraft:iron_ingot", 4)));
		}
		if (containsAny(id, "beef", "pork", "chicken", "mutton", "rabbit", "food", "stew", "soup")) {
			return materialize(List.of(r("minecraft:bone_meal", 2), r("minecraft:gold_nugget", 1)));
		}

		// Returned when no group matches; these stacks are built directly with names, so they skip
		// materialize and its nine-stack cap.
		return List.of(
				namedStack(Items.ROTTEN_FLESH, 2, "Restos de algo que quizá era útil", ChatFormatting.GRAY),
				namedStack(Items.STICK, 1, "Un palito. Felicidades.", ChatFormatting.DARK_GRAY)
		);
	}

	/**
	 * Plain substring search with no word boundaries; it returns false when no parts are given.
	 */
	private static boolean containsAny(String id, String... parts) {
		for (String part : parts) {
			if (id.contains(part)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only a ServerLevel exposes the full recipe list here, so any other level yields an empty
	 * list. Only the item type of the output is compared with source; counts and components are
	 * not.
	 */
	private static List<ItemStack> reverseOfficialRecipe(ItemStack source, Level level) {
		if (level instanceof ServerLevel serverLevel) {
			RecipeHolder<?> best = null;
			int bestIngredients = -1;
			// A single pass keeps the best candidate; because the comparison is strict, the first
			// recipe seen wins a tie in ingredient count.
			for (RecipeHolder<?> holder : serverLevel.recipeAccess().getRecipes()) {
				if (!(holder.value() instanceof CraftingRecipe crafting)) {
					continue;
				}
				// Other crafting recipe kinds are skipped even when their output would match.
				if (!(crafting instanceof ShapedRecipe || crafting instanceof ShapelessRecipe)) {
					continue;
				}

				ItemStack output;
				// Assembling with an empty grid reads the recipe's result without real inputs; a
				// recipe that throws doing so is treated as non-matching rather than aborting the
				// scan.
				try {
					output = crafting.assemble(CraftingInput.EMPTY);
				} catch (RuntimeException ignored) {
					continue;
				}

				// Prefer the matching recipe with the most ingredients
				if (!output.isEmpty() && ItemStack.isSameItem(output, source)) {
					int ingredientCount = crafting.placementInfo().ingredients().size();
					if (ingredientCount > bestIngredients) {
						bestIngredients = ingredientCount;
						best = holder;
					}
				}
			}

			if (best == null) {
				return List.of();
			}

			if (best.value() instanceof CraftingRecipe crafting) {
				List<ItemStack> result = new ArrayList<>();
				// Each ingredient contributes one stack of count 1, taken from the first item it
				// accepts, so for example a recipe with three plank slots and two stick slots
				// gives back five single stacks.
				for (Ingredient ingredient : crafting.placementInfo().ingredients()) {
					// An ingredient that accepts no items adds nothing, so the result can be
					// shorter than the ingredient list.
					ingredient.items().findFirst().ifPresent(item -> result.add(new ItemStack(item.value())));

					// Stops at nine stacks, the size of a 3x3 grid.
					if (result.size() == 9) {
						break;
					}
				}
				return result;
			}

			return List.of();
		}

		return List.of();
	}

	/**
	 * Pickaxe and axe take 3 material, hoe and sword 2, shovel 1; the sword gets one stick and the
	 * other tools two.
	 */
	private static void toolSet(String prefix, String material) {
		fixed("minecraft:" + prefix + "_pickaxe", r(material, 3), r("minecraft:stick", 2));
		fixed("minecraft:" + prefix + "_axe", r(material, 3), r("minecraft:stick", 2));
		fixed("minecraft:" + prefix + "_shovel", r(material, 1), r("minecraft:stick", 2));
		fixed("minecraft:" + prefix + "_hoe", r(material, 2), r("minecraft:stick", 2));
		fixed("minecraft:" + prefix + "_sword", r(material, 2), r("minecraft:stick", 1));
	}

	/**
	 * Uses the standard material counts for each piece: helmet 5, chestplate 8, leggings 7, boots
	 * 4.
	 */
	private static void armorSet(String prefix, String material) {
		fixed("minecraft:" + prefix + "_helmet", r(material, 5));
		fixed("minecraft:" + prefix + "_chestplate", r(material, 8));
		fixed("minecraft:" + prefix + "_leggings", r(material, 7));
		fixed("minecraft:" + prefix + "_boots", r(material, 4));
	}

	private static Reward r(String item, int count) {
		return new Reward(item, count);
	}

	/**
	 * Replaces any earlier entry for the same source id; the varargs order is the order stacks are
	 * produced in materialize.
	 */
	private static void fixed(String source, Reward... rewards) {
		FIXED.put(source, List.of(rewards));
	}

	/**
	 * Converts table rewards into fresh stacks each call, so callers can modify the returned
	 * stacks without touching FIXED. Rewards whose id does not parse are skipped.
	 */
	private static List<ItemStack> materialize(List<Reward> rewards) {
		List<ItemStack> result = new ArrayList<>();
		for (Reward reward : rewards) {
			Identifier id = Identifier.tryParse(reward.itemId());
			if (id == null) {
				continue;
			}
			Item item = BuiltInRegistries.ITEM.getValue(id);
			if (item == null) {
				continue;
			}

			// Split into max-size stacks, capped at nine stacks in total
			int remaining = reward.count();
			// Splits by the item's default maximum stack size; for example, 100 of an item that
			// stacks to 64 becomes 64 then 36. Once nine stacks exist, every later reward adds
			// nothing, and a count of zero or less adds nothing.
			while (remaining > 0 && result.size() < 9) {
				int stackSize = Math.min(remaining, item.getDefaultMaxStackSize());
				result.add(new ItemStack(item, stackSize));
				remaining -= stackSize;
			}
		}
		return result;
	}

	/**
	 * Holds the id as text, which is only parsed and resolved in materialize, so a bad id in the
	 * table shows up as a missing stack rather than an error during bootstrap.
	 */
	private record Reward(String itemId, int count) {
	}
}
