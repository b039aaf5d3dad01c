package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Player: the level it is in. */
public record Player(Level level) {
}
