/*
 * Keeps a client hit-stop countdown. trigger keeps the longer of the current and new duration,
 * tick decrements it, and isActive reports a nonzero count.
 */
package com.example.yeet.client.fx;

public class YeetHitStop {
    private static int hitStopTicks = 0;

    public static void trigger(int ticks) {
        hitStopTicks = Math.max(hitStopTicks, ticks);
    }

    public static void tick() {
        if (hitStopTicks > 0) {
            hitStopTicks--;
        }
    }

    public static boolean isActive() {
        return hitStopTicks > 0;
    }
}
