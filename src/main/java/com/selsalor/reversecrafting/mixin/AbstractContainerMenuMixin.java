package com.selsalor.reversecrafting.mixin;

import com.selsalor.reversecrafting.ReverseRecipes;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks into clicked() of crafting menus: a PICKUP on the result slot (0)
 * while holding an item decomposes the cursor item into the crafting grid.
 */
@Mixin(AbstractContainerMenu.class)
public abstract class AbstractContainerMenuMixin {

    @Inject(method = "clicked", at = @At("HEAD"), cancellable = true, remap = false)
    private void reversecrafting$clickOutput(int slotIndex, int button,
            ContainerInput clickType, Player player, CallbackInfo ci) {
        // The mixin targets every menu, so filter here.
        if (!((Object) this instanceof CraftingMenu)) return;
        // Only a PICKUP on the result slot (index 0 in CraftingMenu).
        if (slotIndex != 0 || clickType != ContainerInput.PICKUP) return;
        if (player.level().isClientSide()) return; // server does the work

        AbstractContainerMenu menu = (AbstractContainerMenu) (Object) this;

        // Require a non-empty cursor and an empty grid (slots 1..9).
        ItemStack cursor = menu.getCarried();
        if (cursor.isEmpty()) return;
        // An occupied grid aborts, so rewards never overwrite items.
        for (int i = 1; i <= 9; i++) {
            if (!menu.getSlot(i).getItem().isEmpty()) return;
        }

        List<ItemStack> rewards = ReverseRecipes.get(cursor, player.level());
        if (rewards.isEmpty()) return;

        // Consume one cursor item and fill the 3x3 with the rewards.
        cursor.shrink(1);
        menu.setCarried(cursor);
        // Reward i goes to slot i+1; rewards past the ninth are dropped.
        for (int i = 0; i < rewards.size() && i < 9; i++) {
            // Copy so grid slots don't share stacks with the returned list.
            menu.getSlot(i + 1).set(rewards.get(i).copy());
        }
        menu.broadcastChanges();
        // Cancelling skips the vanilla click, so the result slot is not also picked up; every
        // earlier return leaves vanilla handling intact.
        ci.cancel(); // we fully handled it
    }
}
