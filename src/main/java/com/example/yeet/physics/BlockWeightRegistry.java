/*
 * Maps a block state to a weight that the impact physics multiplies into damage, shake, knockback
 * and area effects. A static table keyed by registry identifier holds fixed weights and is filled
 * once when the class loads. getWeight checks that table first and otherwise sorts the block's
 * hardness into a few weight buckets. Null or air states get a neutral 1.0.
 */
package com.example.yeet.physics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class BlockWeightRegistry {
    /**
     * Keyed by identifier, not by block instance; getWeight resolves the state's block through the
     * same registry, so both sides produce matching keys. Registering a block again replaces its
     * earlier weight, because put overwrites.
     */
    private static final Map<class_2960, Double> OVERRIDES = new HashMap<>();

    static {
        // Fixed weights for specific blocks; anything else falls back to hardness
        register(class_2246.field_9987, 50.0);
        // This 30.0 entry and the 50.0 entry above it are the two blocks ImpactResolver singles
        // out for its widest blast. Both also meet its 30.0 threshold for the longer 5-tick
        // hit-stop.
        register(class_2246.field_10499, 30.0);
        register(class_2246.field_38420, 15.0);
        register(class_2246.field_10398, 20.0);
        register(class_2246.field_10525, 25.0);
        register(class_2246.field_10395, 25.0);
        register(class_2246.field_10263, 25.0);
        register(class_2246.field_10465, 25.0);
        register(class_2246.field_16540, 25.0);
        register(class_2246.field_10081, 18.0);
        register(class_2246.field_10535, 12.0);
        register(class_2246.field_10105, 11.5);
        register(class_2246.field_10414, 11.0);
        register(class_2246.field_22108, 12.0);
        register(class_2246.field_10540, 8.5);
        register(class_2246.field_22423, 9.0);
        register(class_2246.field_23152, 9.5);
        register(class_2246.field_23261, 9.0);
        register(class_2246.field_10205, 8.0);
        // Entries from here down weigh under 8.0, so they get no shockwave and no extra hit
        // particles. Those down to 6.5 still qualify for hit-stop.
        register(class_2246.field_33510, 7.5);
        register(class_2246.field_10085, 7.0);
        register(class_2246.field_33508, 6.5);
        register(class_2246.field_27119, 6.0);
        register(class_2246.field_33509, 5.5);
        register(class_2246.field_10201, 6.5);
        register(class_2246.field_10234, 6.0);
        register(class_2246.field_10441, 5.0);
        register(class_2246.field_10002, 4.5);
        register(class_2246.field_10381, 4.0);
        register(class_2246.field_28888, 4.0);
        register(class_2246.field_29031, 3.8);
        register(class_2246.field_28892, 4.0);
        register(class_2246.field_28900, 4.2);
        register(class_2246.field_27165, 3.2);
        register(class_2246.field_47030, 3.4);
        register(class_2246.field_47035, 3.5);
        register(class_2246.field_22091, 3.5);
        register(class_2246.field_23151, 3.6);
        register(class_2246.field_29032, 3.5);
        register(class_2246.field_23869, 3.6);
        register(class_2246.field_23873, 3.8);
        register(class_2246.field_23874, 4.0);
        register(class_2246.field_10340, 3.0);
        register(class_2246.field_10445, 2.8);
        register(class_2246.field_10056, 3.2);
        register(class_2246.field_10416, 2.9);
        register(class_2246.field_10065, 3.1);
        register(class_2246.field_10115, 3.0);
        register(class_2246.field_10508, 3.0);
        register(class_2246.field_10474, 3.0);
        register(class_2246.field_10104, 3.0);
        register(class_2246.field_37557, 2.8);
        register(class_2246.field_10471, 3.5);
        register(class_2246.field_10462, 3.7);
        register(class_2246.field_10286, 2.6);
        register(class_2246.field_10135, 2.8);
        register(class_2246.field_10006, 3.0);
        register(class_2246.field_10297, 3.2);
        register(class_2246.field_10415, 2.5);
        register(class_2246.field_10566, 1.5);
        register(class_2246.field_10219, 1.6);
        register(class_2246.field_10520, 1.5);
        register(class_2246.field_10402, 1.5);
        register(class_2246.field_10253, 1.6);
        register(class_2246.field_28685, 1.5);
        register(class_2246.field_37576, 1.8);
        register(class_2246.field_10460, 1.8);
        register(class_2246.field_10255, 2.0);
        register(class_2246.field_10102, 1.7);
        register(class_2246.field_10534, 1.7);
        register(class_2246.field_9979, 2.4);
        register(class_2246.field_10344, 2.4);
        register(class_2246.field_10114, 1.6);
        register(class_2246.field_22090, 1.6);
        register(class_2246.field_10515, 1.5);
        register(class_2246.field_10092, 2.6);
        register(class_2246.field_10431, 1.4);
        register(class_2246.field_10511, 1.3);
        register(class_2246.field_10037, 1.3);
        register(class_2246.field_10306, 1.4);
        register(class_2246.field_10533, 1.4);
        register(class_2246.field_10010, 1.5);
        register(class_2246.field_37545, 1.5);
        register(class_2246.field_42729, 1.3);
        register(class_2246.field_41072, 1.1);
        register(class_2246.field_22118, 1.3);
        register(class_2246.field_22111, 1.3);
        register(class_2246.field_54715, 1.4);
        // ImpactResolver explodes this block with power 4.5 on any impact. Its 1.5 weight still
        // sets the sound pitch, the shake, the direct-hit damage and the knockback, which are all
        // worked out before the blast.
        register(class_2246.field_10375, 1.5);
        // This entry and the next two are named in ImpactResolver's fragile set, so they shatter
        // into a shrapnel sweep and are never placed or dropped.
        register(class_2246.field_10295, 1.0);
        register(class_2246.field_10225, 1.5);
        register(class_2246.field_10384, 2.0);
        register(class_2246.field_10033, 0.6);
        register(class_2246.field_27115, 0.8);
        register(class_2246.field_10030, 0.8);
        register(class_2246.field_21211, 1.0);
        register(class_2246.field_10258, 0.5);
        register(class_2246.field_10562, 1.5);
        register(class_2246.field_10359, 0.6);
        register(class_2246.field_10446, 0.4);
        register(class_2246.field_46282, 1.0);
        register(class_2246.field_10147, 0.9);
        register(class_2246.field_10009, 1.0);
        register(class_2246.field_46283, 1.1);
        register(class_2246.field_10029, 0.7);
        // The 0.2 entries make very weak projectiles: at speed 1.0 the base damage is 1.0 × 0.2 ×
        // 4.5 = 0.9, before the config multiplier.
        register(class_2246.field_10503, 0.2);
        register(class_2246.field_9988, 0.2);
        register(class_2246.field_10539, 0.2);
        register(class_2246.field_10335, 0.2);
        register(class_2246.field_10098, 0.2);
        register(class_2246.field_10035, 0.2);
        register(class_2246.field_37551, 0.2);
        register(class_2246.field_42731, 0.2);
        register(class_2246.field_28673, 0.2);
    }

    /**
     * The identifier is looked up when the entry is registered. If it comes back null, the entry
     * is skipped and that block falls to the hardness fallback.
     */
    private static void register(class_2248 block, double weight) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        if (id != null) {
            OVERRIDES.put(id, weight);
        }
    }

    /**
     * Example: a state missing from the table with hardness 2.0 fails the 50, 10 and 3 checks and
     * returns 2.0; one with hardness 0.4 fails every check and returns 0.5.
     */
    public static double getWeight(class_2680 state) {
        // null is tested first, so method_26215 is never called on a null state.
        if (state == null || state.method_26215()) {
            return 1.0;
        }
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        if (id != null && OVERRIDES.containsKey(id)) {
            return OVERRIDES.get(id);
        }

        // Fallback: derive weight from the block's hardness
        float hardness = state.method_26214(null, null);
        if (hardness < 0.0f) return 50.0; // Unbreakable blocks
        // The checks run from the highest bound down, so each bucket is a half-open range; for
        // example, [10, 50) gives 6.0. Reordering them would let a lower bound catch harder blocks
        // first.
        if (hardness >= 50.0f) return 10.0;
        if (hardness >= 10.0f) return 6.0;
        if (hardness >= 3.0f) return 3.5;
        if (hardness >= 1.5f) return 2.0;
        if (hardness >= 0.5f) return 1.2;
        return 0.5;
    }
}
