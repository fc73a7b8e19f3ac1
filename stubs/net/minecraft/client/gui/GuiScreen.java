// Stand-in for Minecraft 1.8.9's screen base class.
package net.minecraft.client.gui;

public class GuiScreen {
}
