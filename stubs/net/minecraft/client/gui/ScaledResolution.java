// Stand-in for Minecraft 1.8.9's GUI scale: the largest scale at which the window stays at least
// 320 by 240 scaled pixels.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private int scaleFactor = 1;

    /**
     * The scale is always automatic here; the game also caps it by its GUI scale setting.
     */
    public ScaledResolution(Minecraft mc) {
        while (mc.field_71443_c / (scaleFactor + 1) >= 320 && mc.field_71440_d / (scaleFactor + 1) >= 240) {
            ++scaleFactor;
        }
    }

    public int func_78325_e() {
        return scaleFactor;
    }
}
