package net.minecraft.network.chat;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;

/** Stand-in for Minecraft's Component: a literal text and its formatting. */
public record Component(String text, List<ChatFormatting> style) {
    public static Component literal(String text) {
        return new Component(text, List.of());
    }

    public Component withStyle(ChatFormatting... formats) {
        return new Component(text, Stream.concat(style.stream(), Stream.of(formats)).toList());
    }
}
