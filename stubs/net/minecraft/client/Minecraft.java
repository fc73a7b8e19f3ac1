// Stand-in for Minecraft 1.8.9's game class: the members the mod calls, and the window size.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.Session;

public class Minecraft {
    private static Minecraft theMinecraft;
    public final File field_71412_D;
    public EntityPlayerSP field_71439_g = new EntityPlayerSP();
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GuiIngame field_71456_v;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    /**
     * The name is always Player here, while the game takes it from the launch session.
     */
    private final Session session = new Session("Player");

    public Minecraft(File gameDir) {
        theMinecraft = this;
        field_71412_D = gameDir;
        field_71456_v = new GuiIngame(this);
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public Session func_110432_I() {
        return session;
    }
}
