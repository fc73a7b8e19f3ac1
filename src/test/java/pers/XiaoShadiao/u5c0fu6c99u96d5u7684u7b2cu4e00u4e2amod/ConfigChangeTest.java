/*
 * Starts one game on the bundled config and drives the config manager's setters, rewriteConfig,
 * setValue and setDisabledFeatures, then checks the getters, config.txt on disk and the printed
 * [sound] and action bar lines. All tests share that game and its static config, and a few leave
 * values changed, as the song added to MusicQueue.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cc.polyfrost.oneconfig.config.Config;
import cc.polyfrost.oneconfig.gui.elements.config.ConfigSwitch;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import yqloss.yqlossclientmixinkt.YqlossClientKt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConfigChangeTest {
    @TempDir
    static File dir;
    /**
     * Time Game.start took, measured once for the check in disabledFeaturesReadZero.
     */
    private static long startMillis;

    @BeforeAll
    static void start() throws Exception {
        long t = System.currentTimeMillis();
        Game.start(dir);
        startMillis = System.currentTimeMillis() - t;
    }

    /**
     * setPrintErrorMessageOnTM writes the key printerrormessageonntf; the file holds every key as
     * key=number with CRLF, one line per key in getAllConfigKeyArray, and 加载配置 reads the 1 back.
     */
    @Test
    void setterRewritesConfigAndALoadReadsIt() throws Exception {
        Configu7ba1u7406.setPrintErrorMessageOnTM(1);
        String text = Game.read("config.txt");
        assertTrue(text.contains("printerrormessageonntf=1\r\n"));
        assertTrue(text.matches("([a-z0-9]+=-?[0-9]+\r\n)+"));
        assertEquals(Configu7ba1u7406.getAllConfigKeyArray().length, text.split("\r\n").length);
        Configu7ba1u7406.加载配置();
        assertEquals(1, Configu7ba1u7406.getPrintErrorMessageOnNTF());
    }

    /**
     * Turning autoinvite on then off plays the enable then the disable sound; the other two
     * setters store 1 and 5 with no sound.
     */
    @Test
    void onlyOnOffSwitchesPlayASound() throws Exception {
        String out = Game.output(() -> {
            Configu7ba1u7406.setAutoInvite(1);
            Configu7ba1u7406.setAutoInvite(0);
            Configu7ba1u7406.setBWAutoBackward(1);
            Configu7ba1u7406.setBossBarDisplayLimit(5);
        });
        assertEquals("[sound] hypixelhelper:hh.enable\n[sound] hypixelhelper:hh.disable\n", out);
        assertEquals(1, Configu7ba1u7406.getBWAutoBackward());
        assertEquals(5, Configu7ba1u7406.getBossBarDisplayLimit());
    }

    /**
     * With an empty MusicQueue the switch stays 0 and the next played line prints the warning;
     * with one song it turns on, and the song stays queued for later tests.
     */
    @Test
    void musicPlayerTurnsOnOnlyWithASong() throws Exception {
        Configu7ba1u7406.rewriteConfig("xsdmusicplayer", 1);
        assertEquals(0, Configu7ba1u7406.getConfigKeyValue("xsdmusicplayer"));
        assertTrue(Game.run("#close").contains("action bar: §c当前队列没有歌曲, 无法开启\n"));
        MusicQueue.getQueue().add("song");
        Configu7ba1u7406.rewriteConfig("xsdmusicplayer", 1);
        assertEquals(1, Configu7ba1u7406.getConfigKeyValue("xsdmusicplayer"));
    }

    /**
     * setValue returns true for the on/off key autol and false for bwkdcheckerml, which keeps 100;
     * neither plays a sound or changes config.txt.
     */
    @Test
    void setValueChangesOnOffKeysInMemoryOnly() throws Exception {
        String file = Game.read("config.txt");
        String out = Game.output(() -> {
            assertTrue(Configu7ba1u7406.setValue("autol", 1));
            assertFalse(Configu7ba1u7406.setValue("bwkdcheckerml", 7));
        });
        assertEquals("", out);
        assertEquals(1, Configu7ba1u7406.getAutoL());
        assertEquals(100, Configu7ba1u7406.getBWKDCheckerML());
        assertEquals(file, Game.read("config.txt"));
    }

    /**
     * Both statuses start true; once the two files exist, a change of each setting reads them
     * again and turns the status false.
     */
    @Test
    void autofishAndTitleStatusFollowTheirFilesOnChange() throws Exception {
        assertTrue(Configu7ba1u7406.autofishStatus);
        assertTrue(Configu7ba1u7406.disableTitleStatus);
        assertTrue(Game.file("ILoveFishing.txt").createNewFile());
        assertTrue(Game.file("disableTitle.txt").createNewFile());
        Configu7ba1u7406.setAutoFish(1);
        Configu7ba1u7406.setCoolTitle(1);
        assertFalse(Configu7ba1u7406.autofishStatus);
        assertFalse(Configu7ba1u7406.disableTitleStatus);
    }

    @Test
    void disabledFeaturesReadZero() throws Exception {
        // No network here: the start gave up on the remote list within the code's 10 seconds.
        assertTrue(startMillis < 10000, startMillis + " ms");
        // Listed keys read 0 through their getters and getConfigKeyValue; the match is by exact
        // key, so AutoGG is not disabled.
        Configu7ba1u7406.setDisabledFeatures(new ArrayList<>(Arrays.asList("autogg", "bwkdcheckerdelay")));
        assertEquals(0, Configu7ba1u7406.getAutogg());
        assertEquals(0, Configu7ba1u7406.getBWKDCheckerDelay());
        assertEquals(0, Configu7ba1u7406.getConfigKeyValue("bwkdcheckerdelay"));
        assertFalse(Configu7ba1u7406.isFeatureDisabled("AutoGG"));
        // A change of another setting keeps the saved value of a disabled one.
        Configu7ba1u7406.rewriteConfig("bwkdcheckerml", 100);
        assertTrue(Game.read("config.txt").contains("autogg=1\r\n"));
        Configu7ba1u7406.setDisabledFeatures(Collections.<String>emptyList());
        assertEquals(1, Configu7ba1u7406.getAutogg());
    }

    /**
     * For ssMotionBlur and rawInput, the one switch on each config's first page is tied to
     * config.enabled both ways: setting it enables the config, and clearing enabled reads back
     * false.
     */
    @Test
    void otherModsConfigsGetTheMotionBlurSwitch() throws Exception {
        assertTrue(Configu7ba1u7406.神必 instanceof SecretHolder);
        Field field = YqlossClientKt.YC.class.getDeclaredField("config");
        field.setAccessible(true);
        YqlossClientKt.Options yc = (YqlossClientKt.Options) field.get(YqlossClientKt.getTheYC());
        for (Config config : Arrays.asList(yc.getSsMotionBlur(), yc.getRawInput())) {
            List<ConfigSwitch> options = config.mod.defaultPage.categories.values().iterator().next().subcategories.get(0).options;
            assertEquals(1, options.size());
            ConfigSwitch s = options.get(0);
            s.set(true);
            assertTrue(config.enabled);
            config.enabled = false;
            assertEquals(false, s.get());
        }
    }
}
