/*
 * Plays three client-side sound effects at a world position. Each method does nothing when no
 * client world is loaded, and each derives pitch, and for the charge hum also volume, from a
 * single input.
 */
package com.example.yeet.client.sound;

import com.example.yeet.sound.YeetSounds;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3419;

public class YeetSoundManager {

    public static void playChargeHum(class_243 pos, float charge) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 != null) {
            // Charge is not clamped. Charge 0 gives pitch 0.5 and volume 0.3, and charge 1 gives
            // pitch 1.3 and volume 1.0.
            float pitch = 0.5f + charge * 0.8f;
            float volume = 0.3f + charge * 0.7f;
            mc.field_1687.method_8486(pos.field_1352, pos.field_1351, pos.field_1350,
                    YeetSounds.CHARGE, class_3419.field_15248, volume, pitch, false);
        }
    }

    public static void playWhoosh(class_243 pos, float speed) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 != null) {
            // Pitch rises with speed, clamped to a fixed range
            float pitch = Math.max(0.6f, Math.min(1.6f, 0.8f + speed * 0.2f));
            mc.field_1687.method_8486(pos.field_1352, pos.field_1351, pos.field_1350,
                    YeetSounds.WHOOSH, class_3419.field_15248, 1.0f, pitch, false);
        }
    }

    public static void playImpactCrunch(class_243 pos, double weight) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 != null) {
            // Heavier impact = lower crunch frequencies
            float pitch = (float) Math.max(0.4f, Math.min(1.8f, 1.2f / Math.sqrt(Math.max(0.1, weight))));
            mc.field_1687.method_8486(pos.field_1352, pos.field_1351, pos.field_1350,
                    YeetSounds.IMPACT, class_3419.field_15245, 1.2f, pitch, false);
        }
    }
}
