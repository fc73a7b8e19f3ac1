// Stand-in for Minecraft 1.8.9's own player: its sounds and chat messages are printed.
package net.minecraft.client.entity;

public class EntityPlayerSP {
    public void func_85030_a(String sound, float volume, float pitch) {
        System.out.println("[sound] " + sound);
    }

    public void func_71165_d(String message) {
        System.out.println("[sent] " + message);
    }
}
