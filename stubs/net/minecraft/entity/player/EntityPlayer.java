// Stand-in for Minecraft 1.8.9's player class: only its chat visibility setting.
package net.minecraft.entity.player;

public class EntityPlayer {
    public enum EnumChatVisibility {
        FULL, SYSTEM, HIDDEN
    }
}
