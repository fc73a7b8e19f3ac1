// Stand-in for Minecraft 1.8.9's chat wrapping: splits a message's parts into lines no wider than
// the width, each piece keeping its part's style, and strips formatting codes.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

public class GuiUtilRenderComponents {
    /**
     * Strips the codes whatever the flag, unlike the game.
     */
    public static String func_178909_a(String text, boolean forceTextColor) {
        return EnumChatFormatting.func_110646_a(text);
    }

    /**
     * Cuts at any character and ignores the trim flag; the game breaks at spaces where it can.
     */
    public static List<IChatComponent> func_178908_a(IChatComponent component, int width, FontRenderer font, boolean trimSpace, boolean forceTextColor) {
        List<IChatComponent> lines = new ArrayList<>();
        IChatComponent line = new ChatComponentText("");
        int lineWidth = 0;
        for (IChatComponent part : component) {
            String text = part.func_150261_e();
            while (!text.isEmpty()) {
                int n = 0;
                while (n < text.length() && lineWidth + font.func_78256_a(text.substring(0, n + 1)) <= width) {
                    n++;
                }
                if (n == 0 && lineWidth > 0) {
                    lines.add(line);
                    line = new ChatComponentText("");
                    lineWidth = 0;
                    continue;
                }
                n = Math.max(n, 1);
                line.func_150257_a(new ChatComponentText(text.substring(0, n)).func_150255_a(part.func_150256_b()));
                lineWidth += font.func_78256_a(text.substring(0, n));
                text = text.substring(n);
            }
        }
        lines.add(line);
        return lines;
    }
}
