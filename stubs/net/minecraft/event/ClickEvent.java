// Stand-in for Minecraft 1.8.9's click event of a chat part.
package net.minecraft.event;

public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public Action func_150669_a() {
        return action;
    }

    public String func_150668_b() {
        return value;
    }

    /**
     * Only RUN_COMMAND exists here; the game has more click actions.
     */
    public enum Action {
        RUN_COMMAND
    }
}
