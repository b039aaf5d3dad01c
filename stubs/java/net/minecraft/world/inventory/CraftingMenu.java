package net.minecraft.world.inventory;

/** Stand-in for Minecraft's CraftingMenu: slot 0 is the result, slots 1 to 9 the 3x3 grid. */
public class CraftingMenu extends AbstractContainerMenu {
    public CraftingMenu() {
        super(10);
    }
}
