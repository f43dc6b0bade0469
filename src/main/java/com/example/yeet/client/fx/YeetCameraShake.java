package com.example.yeet.client.fx;

import java.util.Random;

public class YeetCameraShake {
    private static final Random RANDOM = new Random();
    private static float trauma = 0.0f;

    public static void addTrauma(float amount) {
        // Trauma is capped at 1, so stacked impacts saturate instead of growing the shake without
        // bound.
        trauma = Math.min(1.0f, trauma + amount);
    }

    public static void tick() {
        if (trauma > 0.0f) {
            // Decays 0.05 per tick, so full trauma of 1.0 reaches zero after 20 ticks.
            trauma = Math.max(0.0f, trauma - 0.05f); // Cool down over 20 ticks
        }
    }

    /**
     * Squared, so small trauma barely shakes: 0.5 trauma gives 0.25 intensity.
     */
    public static float getShakeIntensity() {
        // Quadratic intensity curve
        return trauma * trauma;
    }

    public static float getPitchOffset() {
        if (trauma <= 0.0f)
            return 0.0f;
        return (RANDOM.nextFloat() * 2.0f - 1.0f) * getShakeIntensity() * 4.5f; // Up to 4.5 degrees of pitch shake
    }

    public static float getYawOffset() {
        if (trauma <= 0.0f)
            return 0.0f;
        return (RANDOM.nextFloat() * 2.0f - 1.0f) * getShakeIntensity() * 4.5f; // Up to 4.5 degrees of yaw shake
    }

    public static float getRollOffset() {
        if (trauma <= 0.0f)
            return 0.0f;
        // Up to 3.5 degrees of roll shake
        return (RANDOM.nextFloat() * 2.0f - 1.0f) * getShakeIntensity() * 3.5f;
    }
}
