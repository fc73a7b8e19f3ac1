// Stand-in for Minecraft 1.8.9's settings: the six chat settings at their defaults.
package net.minecraft.client.settings;

import net.minecraft.entity.player.EntityPlayer;

public class GameSettings {
    public EntityPlayer.EnumChatVisibility field_74343_n = EntityPlayer.EnumChatVisibility.FULL;
    public float field_74357_r = 1.0F;
    public float field_96691_E = 1.0F;
    public float field_96692_F = 1.0F;
    public float field_96693_G = 0.44366196F;
    public float field_96694_H = 1.0F;
}
