// Stand-in for Minecraft 1.8.9's formatting codes: the colour the mod uses, and code stripping.
package net.minecraft.util;

public enum EnumChatFormatting {
    WHITE('f');

    private final String code;

    EnumChatFormatting(char code) {
        this.code = "§" + code;
    }

    @Override
    public String toString() {
        return code;
    }

    public static String func_110646_a(String text) {
        return text == null ? null : text.replaceAll("(?i)§[0-9a-fk-or]", "");
    }
}
