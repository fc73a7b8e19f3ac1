package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.ModUtils.mc;

// Notices go to the action bar, never through the chat box, whose message handling would run the
// reply list again.
public final class Chat {
    private static final Logger log = LogManager.getLogger();

    private Chat() {
    }

    public static void show(String text, NoticeLevel level, int millis) {
        show(text, level, millis, false);
    }

    public static void show(String text, NoticeLevel level, int millis, boolean isPlaying) {
        mc.field_71456_v.func_110326_a(text, isPlaying);
    }

    /**
     * Exceptions go to the log with their stack trace, never to the screen, so a failure here
     * cannot feed the chat handling.
     */
    public static void show(Exception e) {
        log.error(e.toString(), e);
    }
}
