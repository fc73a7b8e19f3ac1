/*
 * Writes an edited config folder before one start: a config.txt with a text value, a negative, an
 * unknown key and a bare line, an empty GGMessage.txt, and variable and nickname lists with odd
 * lines. Tests then read the getters, key lookups, file map, parsers and illegal-word lists to see
 * how each input was taken.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406.CustomNickParser;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406.VariableParser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Starts on a config folder the player has edited.
class ConfigLoadTest {
    @TempDir
    static File dir;

    @BeforeAll
    static void start() throws Exception {
        Game.start(dir,
                "config.txt", "autogg=0\r\nbwkdcheckerml=250\r\nautol=yes\r\nadsendmindelay=-5\r\nnosuchkey=3\r\nnot a setting\r\n",
                "GGMessage.txt", "",
                "LMessage.txt", "L\r\nGG\r\n",
                "variableList.txt", "msg->hp is [hp]\r\nhp->20\r\nno arrow\r\narrow->a->b\r\n",
                "clientnickname.txt", "Steve->\\u5c0f\\u6c99\r\nNick\r\nAlex->A->B\r\n");
    }

    /**
     * The empty GGMessage.txt is rewritten with the bundled GBK text; keys in config.txt override
     * defaults, as autogg 0, bwkdcheckerml 250 and adsendmindelay -5, while getCoolTitle keeps its
     * default 1.
     */
    @Test
    void loadRefillsEmptyFilesAndAppliesConfigOverDefaults() throws Exception {
        assertEquals(IOUtils.toString(Configu7ba1u7406.class.getResourceAsStream("GGMessage.txt"), "GBK"), Game.read("GGMessage.txt"));
        assertEquals(Game.read("GGMessage.txt"), Configu7ba1u7406.getGGMessage());
        assertEquals(0, Configu7ba1u7406.getAutogg());
        assertEquals(250, Configu7ba1u7406.getBWKDCheckerML());
        assertEquals(-5, Configu7ba1u7406.getAdSendMinDelay());
        // Not a number: stored as 0.
        assertEquals(0, Configu7ba1u7406.getAutoL());
        assertEquals(1, Configu7ba1u7406.getCoolTitle());
    }

    /**
     * bwkdcheckerdelay reads 5550 both ways; the unknown nosuchkey from the file gets no entry, so
     * its lookup returns -1.
     */
    @Test
    void settingsReadThroughGetterAndKey() {
        assertEquals(5550, Configu7ba1u7406.getBWKDCheckerDelay());
        assertEquals(5550, Configu7ba1u7406.getConfigKeyValue("bwkdcheckerdelay"));
        assertEquals(-1, Configu7ba1u7406.getConfigKeyValue("nosuchkey"));
        assertTrue(Configu7ba1u7406.getOnOffContainsKey("autogg"));
        assertFalse(Configu7ba1u7406.getCustomIntContainsKey("autogg"));
        assertTrue(Configu7ba1u7406.getDelayContainsKey("bwkdcheckerdelay"));
        assertTrue(Arrays.asList(Configu7ba1u7406.getAllConfigKeyArray()).contains("bwkdcheckerml"));
        assertFalse(Configu7ba1u7406.getAllConfigContainsKey("nosuchkey"));
    }

    /**
     * The file map has 23 entries, each under the config folder after a backslash and each
     * existing on disk after start.
     */
    @Test
    void textListsReadTheirFiles() {
        assertEquals("L\r\nGG\r\n", Configu7ba1u7406.getAutoLMessage());
        File l = Configu7ba1u7406.filenamemap.get("AutoL消息");
        assertEquals(Game.file("LMessage.txt"), l);
        assertEquals("L\r\nGG\r\n", Configu7ba1u7406.getTextFromFile(l));
        assertEquals(23, Configu7ba1u7406.filenamemap.size());
        for (File f : Configu7ba1u7406.filenamemap.values()) {
            assertTrue(f.getPath().startsWith(Configu7ba1u7406.getConfigFolder() + "\\"), f.getPath());
            assertTrue(f.exists(), f.getPath());
        }
    }

    /**
     * Traced: keys keep file order and the line without an arrow leaves a null last; [msg] becomes
     * hp is [hp], which the later hp key turns into hp is 20, and arrow keeps a->b after its first
     * arrow.
     */
    @Test
    void variablesReplaceTheirKeysInFileOrder() {
        assertArrayEquals(new String[]{"msg", "hp", "arrow", null}, VariableParser.getKeys());
        assertEquals("hp is 20, a->b", VariableParser.format("[msg], [arrow]"));
    }

    @Test
    void nicknamesDecodeEscapesAndKeyBareLinesToThePlayer() {
        assertArrayEquals(new String[]{"Steve", "Player", "Alex"}, CustomNickParser.getKeys());
        assertArrayEquals(new String[]{"小沙", "Nick", "A"}, CustomNickParser.getValues());
    }

    /**
     * The sets hold four Chinese and three English words, seven in all; after a reload each
     * char-array list keeps that count, longest first.
     */
    @Test
    void illegalWordsAreFilteredAndSorted() {
        assertEquals(new HashSet<>(Arrays.asList("测试词", "习", "翠", "熊")), Configu7ba1u7406.illegalWordsChinese);
        assertEquals(new HashSet<>(Arrays.asList("spamword", "测试abc", "xjp")), Configu7ba1u7406.illegalWordsEnglish);
        assertEquals(7, Configu7ba1u7406.illegalWords.size());
        // A reload rebuilds the lists rather than adding to them.
        Configu7ba1u7406.reloadIllegalWords();
        assertSortedLongestFirst(Configu7ba1u7406.illegalWordsCharArray, 7);
        assertSortedLongestFirst(Configu7ba1u7406.illegalWordsChineseCharArray, 4);
        assertSortedLongestFirst(Configu7ba1u7406.illegalWordsEnglishCharArray, 3);
    }

    /**
     * Checks the count and that no word is longer than the one before it.
     */
    private static void assertSortedLongestFirst(List<char[]> words, int size) {
        assertEquals(size, words.size());
        for (int i = 1; i < words.size(); i++) {
            assertTrue(words.get(i - 1).length >= words.get(i).length);
        }
    }
}
