/*
 * Starts one game for the whole class through Game, plays chat lines and commands such as #wait,
 * #open, #scroll, #click and #resize into it, and checks the printed frames, where each chat line
 * is its alpha and then its text. All tests share that one chat, so a test that opens it or
 * changes scale, width or offsets puts them back before it ends.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.util.ChatComponentText;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Drawing, scrolling, clicking and the chat lines of the woven chat box.
class ChatBoxTest {
    @TempDir
    static File dir;

    // No game class is named in a field or signature here: JUnit would load it before the start
    // has hooked Mixin in.
    @BeforeAll
    static void start() throws Exception {
        Game.start(dir, "config.txt", "betterchatsmooth=0\r\n");
        // The first frame only starts the clock.
        Game.run("#wait 0");
    }

    /**
     * Reads a private field of the live chat GUI by reflection; getDeclaredField looks only at the
     * runtime class, so the field must be declared there, and a wrong name throws.
     */
    private static Object field(String name) throws Exception {
        Object chat = ModUtils.mc.field_71456_v.func_146158_b();
        Field f = chat.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(chat);
    }

    /**
     * Traced: 188 ticks after the line it prints at alpha 63, 8 ticks later it is gone, and
     * opening the chat brings it back at 255.
     */
    @Test
    void linesFadeOutInTheirLastTwentyTicksUnlessTheChatIsOpen() throws Exception {
        assertTrue(Game.lastFrame(Game.run("fading", "#wait 188")).endsWith("63 fading\n"));
        assertFalse(Game.lastFrame(Game.run("#wait 8")).contains("fading"));
        assertTrue(Game.lastFrame(Game.run("#open")).endsWith("255 fading\n"));
        Game.run("#close");
    }

    /**
     * With 30 lines, scrolling up 1000 stops at the top, where the frame holds 20 lines, and a
     * further step up prints the same frame.
     */
    @Test
    void scrollStaysBetweenZeroAndTheHiddenLines() throws Exception {
        for (int i = 1; i <= 30; i++) {
            Game.run("s" + i);
        }
        String top = Game.lastFrame(Game.run("#open", "#scroll 1000"));
        assertEquals(20, top.split("\n").length);
        assertEquals(top, Game.lastFrame(Game.run("#scroll 1")));
        // A new line while scrolled keeps the view where it is and marks the chat scrolled.
        String view = Game.lastFrame(Game.run("#scroll -1000", "#scroll 2"));
        assertEquals(view, Game.lastFrame(Game.run("new")));
        assertEquals(true, field("field_146251_k"));
        assertTrue(Game.lastFrame(Game.run("#scroll -1000", "#close")).endsWith("255 new\n"));
        assertEquals(false, field("field_146251_k"));
    }

    /**
     * At y 60 the bottom row is newer: x 20 hits it, while x 86 and x 700 hit nothing.
     */
    @Test
    void clickFindsThePartUnderTheMouseWithTheOffsets() throws Exception {
        assertTrue(Game.run("#open", "older", "newer", "#click 20 60").contains("clicked: newer\n"));
        assertTrue(Game.run("#click 86 60").contains("clicked: nothing\n"));
        assertTrue(Game.run("#click 700 60").contains("clicked: nothing\n"));
        // Offsets of 30 and 9 move the chat so the point 86, 60 falls on older, the line above
        // newer.
        Configu7ba1u7406.rewriteConfig("betterchatoffersetx", 30);
        Configu7ba1u7406.rewriteConfig("betterchatoffersety", 9);
        String out = Game.run("#click 86 60");
        // The offsets go back to 0 before the assertion, so a failure cannot leave them set for
        // the other tests.
        Configu7ba1u7406.rewriteConfig("betterchatoffersetx", 0);
        Configu7ba1u7406.rewriteConfig("betterchatoffersety", 0);
        assertTrue(out.contains("clicked: older\n"), out);
        // The offsets move the chat before it is scaled: the bottom line of a lowered, half-size
        // chat is still clickable.
        Configu7ba1u7406.rewriteConfig("betterchatoffersetx", 30);
        Configu7ba1u7406.rewriteConfig("betterchatoffersety", 10);
        ModUtils.mc.field_71474_y.field_96691_E = 0.5F;
        out = Game.run("#click 80 40");
        ModUtils.mc.field_71474_y.field_96691_E = 1.0F;
        Configu7ba1u7406.rewriteConfig("betterchatoffersetx", 0);
        Configu7ba1u7406.rewriteConfig("betterchatoffersety", 0);
        assertTrue(out.contains("clicked: newer\n"), out);
        assertTrue(Game.run("#close", "#click 20 60").contains("clicked: nothing\n"));
    }

    /**
     * A width setting of 0 makes #resize wrap the ten-letter line after six letters; width 1 and
     * another #resize join it again, and the width is reset before asserting.
     */
    @Test
    void resizeRewrapsFromHistory() throws Exception {
        Game.run("abcdefghij");
        ModUtils.mc.field_71474_y.field_96692_F = 0.0F;
        String shown = Game.texts(Game.run("#resize"));
        ModUtils.mc.field_71474_y.field_96692_F = 1.0F;
        assertTrue(shown.endsWith("abcdef\nghij\n"), shown);
        assertTrue(Game.texts(Game.run("#resize")).endsWith("abcdefghij\n"));
    }

    /**
     * Traced: 53 x and 3 y wrap after the x; two messages with id 42 leave only the second; 310
     * plain messages leave both line lists at 300.
     */
    @Test
    void linesWrapReplaceByIdAndStayCapped() throws Exception {
        String x53 = new String(new char[53]).replace('\0', 'x');
        assertTrue(Game.texts(Game.run(x53 + "yyy")).endsWith(x53 + "\nyyy\n"));
        GuiNewChat chat = ModUtils.mc.field_71456_v.func_146158_b();
        chat.func_146234_a(new ChatComponentText("progress 1"), 42);
        chat.func_146234_a(new ChatComponentText("progress 2"), 42);
        String shown = Game.texts(Game.run("#wait 0"));
        assertFalse(shown.contains("progress 1"));
        assertTrue(shown.endsWith("progress 2\n"));
        for (int i = 0; i < 310; i++) {
            chat.func_146227_a(new ChatComponentText("m" + i));
        }
        assertEquals(300, ((List<?>) field("field_146253_i")).size());
        assertEquals(300, ((List<?>) field("field_146252_h")).size());
    }
}
