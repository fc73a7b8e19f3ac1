// Stand-in for the other mod whose OneConfig pages the mod extends: its instance keeps, in a
// private field, the configs for motion blur and raw input.
package yqloss.yqlossclientmixinkt;

import cc.polyfrost.oneconfig.config.Config;

public final class YqlossClientKt {
    private static final YC theYC = new YC();

    public static YC getTheYC() {
        return theYC;
    }

    public static final class YC {
        private final Options config = new Options();
    }

    public static final class Options {
        private final Config ssMotionBlur = new Config();
        private final Config rawInput = new Config();

        public Config getSsMotionBlur() {
            return ssMotionBlur;
        }

        public Config getRawInput() {
            return rawInput;
        }
    }
}
