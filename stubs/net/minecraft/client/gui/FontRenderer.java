// Stand-in for Minecraft 1.8.9's font: each character is 6 pixels wide and a formatting code takes
// none. Drawing records the text and its colour's alpha, so the game's start can print the frame.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;

public class FontRenderer {
    public int field_78288_b = 9;
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '§') {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    public int func_175063_a(String text, float x, float y, int color) {
        drawn.add((color >>> 24) + " " + EnumChatFormatting.func_110646_a(text));
        // This returns the width, but the game returns the x where the drawn text ends.
        return func_78256_a(text);
    }
}
