// Stand-in for Minecraft 1.8.9's hover event of a chat part.
package net.minecraft.event;

import net.minecraft.util.IChatComponent;

public class HoverEvent {
    /**
     * Neither argument is kept; the game stores both.
     */
    public HoverEvent(Action action, IChatComponent value) {
    }

    public enum Action {
        SHOW_TEXT
    }
}
