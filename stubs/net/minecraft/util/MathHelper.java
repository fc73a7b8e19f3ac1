// Stand-in for Minecraft 1.8.9's math helpers: floor, ceiling and clamp.
package net.minecraft.util;

public class MathHelper {
    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }

    public static int func_76123_f(float value) {
        return (int) Math.ceil(value);
    }

    public static double func_151237_a(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
