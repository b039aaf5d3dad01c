package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Minecraft's AbstractContainerMenu: its slots and the stack on the cursor. The
 * game's own click handling and its syncing to clients are not rebuilt, so clicked() and
 * broadcastChanges() do nothing of their own.
 */
public abstract class AbstractContainerMenu {
    private final List<Slot> slots = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(int slotCount) {
        for (int i = 0; i < slotCount; i++) {
            slots.add(new Slot());
        }
    }

    public void clicked(int slotIndex, int button, ContainerInput clickType, Player player) {
    }

    public ItemStack getCarried() {
        return carried;
    }

    public void setCarried(ItemStack carried) {
        this.carried = carried;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    public void broadcastChanges() {
    }
}
