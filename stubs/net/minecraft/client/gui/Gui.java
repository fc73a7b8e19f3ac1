// Stand-in for Minecraft 1.8.9's drawing helpers: there is no renderer, so this draws nothing.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }
}
