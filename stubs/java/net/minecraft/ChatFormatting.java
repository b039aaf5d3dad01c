package net.minecraft;

/** Stand-in for Minecraft's ChatFormatting: the colours and styles the mod names. */
public enum ChatFormatting {
    AQUA, DARK_GRAY, DARK_GREEN, DARK_PURPLE, GOLD, GRAY, GREEN, LIGHT_PURPLE, RED, YELLOW, BOLD
}
