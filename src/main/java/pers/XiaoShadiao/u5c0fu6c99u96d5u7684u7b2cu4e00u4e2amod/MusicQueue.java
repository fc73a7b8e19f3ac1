package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.util.ArrayList;
import java.util.List;

// The songs waiting to be played. The music player that fills it is not part of this code.
public final class MusicQueue {
    private static final List<String> queue = new ArrayList<>();

    private MusicQueue() {
    }

    /**
     * Returns the live list, not a copy, so an addition is seen by every caller.
     */
    public static List<String> getQueue() {
        return queue;
    }
}
