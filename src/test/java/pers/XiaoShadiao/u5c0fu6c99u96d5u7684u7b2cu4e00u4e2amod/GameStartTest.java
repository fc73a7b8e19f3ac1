/*
 * Starts the game on an empty config folder and checks that start copies the bundled files in,
 * some under new names, loads the illegal words and shows played lines in the chat.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class GameStartTest {
    @TempDir
    static File dir;

    @BeforeAll
    static void start() throws Exception {
        Game.start(dir);
    }

    private static String bundled(String name) throws IOException {
        return IOUtils.toString(Configu7ba1u7406.class.getResourceAsStream(name), "GBK");
    }

    @Test
    void startFillsTheConfigFolderAndWeavesTheChatBox() throws Exception {
        assertEquals(bundled("config.txt"), Game.read("config.txt"));
        // Bundled random_double_message.txt lands as random_second_message.txt, and 弹幕姬目录.txt as
        // 哔哩哔哩弹幕姬日志目录.txt.
        assertEquals(bundled("random_double_message.txt"), Game.read("random_second_message.txt"));
        assertEquals(bundled("弹幕姬目录.txt"), Game.read("哔哩哔哩弹幕姬日志目录.txt"));
        assertFalse(Configu7ba1u7406.illegalWords.isEmpty());

        String out = Game.run("first", "second", "third", "#clear");
        // The first tick prints only its header, with no chat lines yet.
        assertEquals("-- tick 1 --\n", out.substring(0, out.indexOf("-- tick 2")));
        // The game's own clearChatMessages would empty the chat; the woven one keeps it.
        assertEquals("first\nsecond\nthird\n", Game.texts(out));
    }
}
