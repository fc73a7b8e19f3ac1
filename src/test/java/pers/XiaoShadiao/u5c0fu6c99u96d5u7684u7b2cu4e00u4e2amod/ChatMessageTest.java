/*
 * Starts one game with duplicate folding on and a two-rule reply list, an exact ping and a hidden
 * secret, then checks frame texts and the printed [CHAT], [sent] and action bar lines. Tests share
 * the chat, so several begin with a dashed separator to end earlier folding.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.File;

import net.minecraft.util.ChatComponentText;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Incoming messages in the woven chat box, with duplicate folding on.
class ChatMessageTest {
    @TempDir
    static File dir;

    @BeforeAll
    static void start() throws Exception {
        Game.start(dir,
                "config.txt", "removeduplicatemessage=1\r\nbetterchatsmooth=0\r\n",
                "replylist.json", "[{\"message\":\"^ping$\",\"reply\":\"pong\"},{\"message\":\"secret\",\"hide\":true}]");
    }

    /**
     * Traced: after ==========, the lines dup, other, dup leave other then dup [x2], the earlier
     * dup folding into the latest; a dup after the dashed separator starts a new line.
     */
    @Test
    void repeatsFoldIntoOneCountedLineUntilASeparator() throws Exception {
        String shown = Game.texts(Game.run("==========", "dup", "other", "dup"));
        assertTrue(shown.endsWith("==========\nother\ndup [x2]\n"), shown);
        shown = Game.texts(Game.run("-------------------", "dup"));
        assertTrue(shown.endsWith("==========\nother\ndup [x2]\n-------------------\ndup\n"), shown);
    }

    /**
     * Of the seven lines after the separator, the last five are a2 to a6, so a1 [x2] is logged
     * with its count while the mod's own [小沙雕] line is not.
     */
    @Test
    void messagesLeavingTheLastFiveAreLoggedExceptTheModsOwn() throws Exception {
        String out = Game.run("-------------------", "a1", "a1", "§a[小沙雕] own", "a2", "a3", "a4", "a5", "a6");
        assertTrue(out.contains("[CHAT] a1 [x2]\n"), out);
        assertFalse(out.contains("[CHAT] [小沙雕]"), out);
    }

    /**
     * Both a message added by id and one pushed out of the last five log paid $${cost} as paid
     * {cost}.
     */
    @Test
    void loggedChatHoldsNoLookupSequence() throws Exception {
        String out = Game.output(() -> ModUtils.mc.field_71456_v.func_146158_b().func_146234_a(new ChatComponentText("paid $${cost}"), 7));
        assertTrue(out.contains("[CHAT] paid {cost}\n"), out);
        out = Game.run("-------------------", "paid $${cost}", "b1", "b2", "b3", "b4", "b5");
        assertTrue(out.contains("[CHAT] paid {cost}\n"), out);
    }

    /**
     * With chatbutton on, x 146 and 196 on the bottom row send the C and T commands, x 326 on a
     * From line sends the P invite, and --x gets no buttons.
     */
    @Test
    void buttonsCopyTranslateAndInviteButNotOnSeparators() throws Exception {
        Configu7ba1u7406.setValue("chatbutton", 1);
        String out = Game.run("#open", "hello there", "#click 146 60", "#click 196 60",
                "From [VIP+] Alex: hi", "#click 326 60", "--x", "#close");
        Configu7ba1u7406.setValue("chatbutton", 0);
        assertTrue(out.contains("[sent] /hhsc ct hello there\n"), out);
        assertTrue(out.contains("[sent] /hht hello there\n"), out);
        assertTrue(out.contains("[sent] /p invite Alex\n"), out);
        assertTrue(Game.texts(out).endsWith("hello there [C|T]\nFrom [VIP+] Alex: hi [C|T|P]\n--x\n"), out);
    }

    /**
     * After the list is broken with [{ and reloaded, a line is still shown and followed by an
     * action bar warning; the list is restored to [] before asserting.
     */
    @Test
    void replyListAnswersHidesAndWarnsWhenBroken() throws Exception {
        String out = Game.run("ping", "secret stuff");
        assertTrue(out.contains("[sent] pong\n"), out);
        assertTrue(Game.texts(out).endsWith("ping\n"), out);
        Game.write("replylist.json", "[{");
        Configu7ba1u7406.加载配置();
        out = Game.run("still shown");
        Game.write("replylist.json", "[]");
        Configu7ba1u7406.加载配置();
        assertTrue(Game.texts(out).endsWith("still shown\naction bar: §c警告! replylist.json的json格式错误!\n"), out);
    }

    /**
     * Each 沙 is a 0 bit and each 雕 a 1, eight to a byte: 沙雕雕沙雕沙沙沙 is 01101000, 104, h; the
     * two-character Bob: 沙雕 is no multiple of eight and is not decoded.
     */
    @Test
    void chatMessageFormatIsDecodedAndAnnounced() throws Exception {
        String shown = Game.texts(Game.run("沙雕雕沙雕沙沙沙沙雕雕沙雕沙沙雕", "[VIP] Bob: 沙雕雕沙雕沙沙沙", "Bob: 沙雕"));
        assertTrue(shown.contains("[小沙雕] 沙雕语解析成功: hi\n"), shown);
        assertTrue(shown.contains("[小沙雕] 沙雕语解析成功: h\n"), shown);
        assertTrue(shown.endsWith("[VIP] Bob: 沙雕雕沙雕沙沙沙\nBob: 沙雕\n"), shown);
    }

    /**
     * The first line naming a tip is hidden and clears the flag, so the next one shows.
     */
    @Test
    void anAwaitedTipReplyIsHiddenOnce() throws Exception {
        ModUtils.helper().awaitingTipReply = true;
        String shown = Game.texts(Game.run("before", "thanks for the tip", "another tip"));
        assertFalse(ModUtils.helper().awaitingTipReply);
        assertTrue(shown.endsWith("before\nanother tip\n"), shown);
    }
}
