// Stand-in for Minecraft 1.8.9's chat style: a colour and the click and hover events.
package net.minecraft.util;

import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;

public class ChatStyle {
    private EnumChatFormatting color;
    private ClickEvent chatClickEvent;
    private HoverEvent chatHoverEvent;

    public ChatStyle func_150238_a(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    public ChatStyle func_150241_a(ClickEvent event) {
        chatClickEvent = event;
        return this;
    }

    public ChatStyle func_150209_a(HoverEvent event) {
        chatHoverEvent = event;
        return this;
    }

    public ClickEvent func_150235_h() {
        return chatClickEvent;
    }

    /**
     * Only the colour here; the game's code also adds bold, italic and such.
     */
    public String func_150218_j() {
        return color == null ? "" : color.toString();
    }
}
