// Stand-in for Minecraft 1.8.9's in-game overlay: the tick counter, the chat box and the action bar,
// which shows its text for 60 ticks.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame {
    private final GuiNewChat persistantChatGUI;
    private int updateCounter;
    private String recordPlaying = "";
    private int recordPlayingUpFor;

    public GuiIngame(Minecraft mc) {
        persistantChatGUI = new GuiNewChat(mc);
    }

    public void func_73831_a() {
        ++updateCounter;
        if (recordPlayingUpFor > 0) {
            --recordPlayingUpFor;
        }
    }

    public int func_73834_c() {
        return updateCounter;
    }

    public GuiNewChat func_146158_b() {
        return persistantChatGUI;
    }

    /**
     * isPlaying is ignored here; the game uses it to cycle the text's colour.
     */
    public void func_110326_a(String text, boolean isPlaying) {
        recordPlaying = text;
        recordPlayingUpFor = 60;
    }

    // The action bar's text while it shows, else null.
    public String getActionBar() {
        return recordPlayingUpFor > 0 ? recordPlaying : null;
    }
}
