/*
 * Drives the client-side gauntlet visuals from static state. clientTick runs once per client tick:
 * it detects a newly drawn gauntlet, advances the equip and recoil progress values, and plays
 * sound cues as the charge crosses tiers. triggerRecoil restarts the recoil value.
 * transformHeldItem applies scale, sway, charge pull and recoil kick to the held-item matrix
 * stack. It blends each previous and current value by tickDelta, so rendering stays smooth between
 * ticks. getFovMultiplier derives a field-of-view factor from the same use-tick charge.
 */
package com.example.yeet.client.fx;

import com.example.yeet.YeetMod;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_7833;

public class YeetHandAnimation {
    // Animation keyframe state for drawing/equipping
    private static float equipProgress = 1.0f;
    private static float prevEquipProgress = 1.0f;
    /**
     * Compared against the main-hand stack each tick. Because it is overwritten every tick, even
     * when another item is held, switching away and back to the gauntlet counts as a new draw.
     */
    private static class_1799 lastHeldStack = class_1799.field_8037;

    // Animation state for firing recoil
    private static float recoilProgress = 0.0f; // 1.0 at fire, 0.0 at resting
    private static float prevRecoilProgress = 0.0f;

    /**
     * Tracks the tier reached in the current charge, so each tier's cue plays once.
     */
    private static int lastChargeTier = 0; // 0: None, 1: Tier 1, 2: Overcharge

    public static void clientTick() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null)
            return;

        class_1799 currentMain = client.field_1724.method_6047();
        boolean isHoldingGauntlet = currentMain.method_31574(YeetMod.YEET_GAUNTLET);

        // 1. Detect held item switches and trigger sfx + drawing keyframe reset
        if (isHoldingGauntlet && !class_1799.method_7984(currentMain, lastHeldStack)) {
            // Both values are zeroed so the interpolation starts at 0 rather than blending down
            // from 1.
            equipProgress = 0.0f;
            prevEquipProgress = 0.0f;

            if (client.field_1687 != null) {
                client.field_1687.method_8396(
                        client.field_1724,
                        client.field_1724.method_24515(),
                        class_3417.field_14862.comp_349(),
                        class_3419.field_15248,
                        0.7f,
                        1.3f);
            }
        }

        lastHeldStack = currentMain.method_7972();

        // 2. Tick holding and equip keyframes
        prevEquipProgress = equipProgress;
        if (equipProgress < 1.0f) {
            // Starting from 0, the value goes 0.18, 0.36, 0.54, 0.72, 0.90, then is clamped to
            // 1.0, so the draw takes 6 ticks.
            equipProgress = Math.min(1.0f, equipProgress + 0.18f); // Drawing up speed
        }

        prevRecoilProgress = recoilProgress;
        if (recoilProgress > 0.0f) {
            // Starting from 1.0, the value reaches 0 after 8 ticks: 0.86, 0.72 and so on down to
            // 0.02, then it is clamped to 0.
            recoilProgress = Math.max(0.0f, recoilProgress - 0.14f); // Recoil damp speed
        }

        // 3. Tier Tracking for charge cues
        if (isHoldingGauntlet && client.field_1724.method_6115()) {
            int useTicks = client.field_1724.method_6048();
            // With a 20-tick full charge, tier 1 starts at 7 use ticks (0.35) and tier 2 at 17
            // (0.85).
            float charge = Math.min(1.0f, useTicks / 20.0f);

            int currentTier = 0;
            if (charge >= 0.85f)
                currentTier = 2;
            else if (charge >= 0.35f)
                currentTier = 1;

            // The cue fires only when the tier rises. A jump from 0 straight to 2 plays just the
            // 1.6-pitch cue.
            if (currentTier > lastChargeTier && client.field_1687 != null) {
                // Play tiered cues
                float pitch = currentTier == 2 ? 1.6f : 1.2f;
                client.field_1687.method_8396(
                        client.field_1724,
                        client.field_1724.method_24515(),
                        class_3417.field_15134,
                        class_3419.field_15248,
                        0.5f,
                        pitch);
            }
            lastChargeTier = currentTier;
        } else {
            // Resetting when not charging lets every new charge replay both cues.
            lastChargeTier = 0;
        }
    }

    public static void triggerRecoil() {
        recoilProgress = 1.0f;
        prevRecoilProgress = 1.0f;
    }

    public static void transformHeldItem(class_742 player, class_1268 hand, class_1799 stack, float tickDelta,
            class_4587 matrices) {
        if (!stack.method_31574(YeetMod.YEET_GAUNTLET))
            return;

        // The main hand (field_5808) uses the player's method_6068 arm, and the other hand uses
        // its method_5928. The sign then mirrors X offsets and the Y and Z rotations for the left
        // arm.
        class_1306 arm = hand == class_1268.field_5808
                ? player.method_6068()
                : player.method_6068().method_5928();
        boolean isRight = arm == class_1306.field_6183;
        float sign = isRight ? 1.0f : -1.0f;

        // 1. Interpolated drawing progress
        float currentEquip = class_3532.method_16439(tickDelta, prevEquipProgress, equipProgress);
        if (currentEquip < 1.0f) {
            // sine bounce scale-up
            float pop = (float) Math.sin(currentEquip * Math.PI) * 0.08f * (1.0f - currentEquip);
            float scale = 0.90f + 0.10f * currentEquip + pop;
            matrices.method_22905(scale, scale, scale);
        }

        // 2. Subtle breathing sway
        float worldTime = (player.method_37908() != null ? player.method_37908().method_8510() : 0) + tickDelta;
        float breath = (float) Math.sin(worldTime * 0.1f) * 0.003f;
        matrices.method_46416(0.0f, breath, 0.0f);

        // 3. Charge pull transformation with dynamic tremble
        boolean isUsing = player.method_6115() && player.method_6030().method_31574(YeetMod.YEET_GAUNTLET);
        if (isUsing) {
            int useTicks = player.method_6048();
            // Adding tickDelta makes the pull advance smoothly within a tick. The value is still
            // capped at 1 after 20 ticks.
            float charge = Math.min(1.0f, (useTicks + tickDelta) / 20.0f);

            // Pull item towards center/chest
            float pullZ = charge * 0.04f;
            float pullY = charge * 0.02f; // Lower
            float pullX = sign * charge * 0.015f; // Inward grip

            matrices.method_46416(pullX, -pullY, -pullZ);

            // Rotate wrist diagonally
            float rotY = sign * charge * 6.0f;
            float rotZ = -sign * charge * 4.0f;
            float rotX = charge * 4.0f;

            matrices.method_22907(class_7833.field_40716.rotationDegrees(rotY));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(rotZ));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(rotX));

            // Overcharge vibration
            if (charge >= 0.85f) {
                // Maps charge 0.85 to 1.0 onto an intensity of 0 to 1, so the tremble fades in
                // rather than starting at full strength.
                float overchargeIntensity = (charge - 0.85f) / 0.15f;
                float jitterPhase = worldTime * 2.5f;
                float jX = (float) Math.sin(jitterPhase * 2.3f) * 0.002f * overchargeIntensity;
                float jY = (float) Math.cos(jitterPhase * 3.1f) * 0.002f * overchargeIntensity;
                float jZ = (float) Math.sin(jitterPhase * 1.7f) * 0.002f * overchargeIntensity;

                matrices.method_46416(jX, jY, jZ);
            }
        }

        // 4. Fire recoil keyframe
        float currentRecoil = class_3532.method_16439(tickDelta, prevRecoilProgress, recoilProgress);
        if (currentRecoil > 0.0f) {
            // Since sin(π) is 0, the kick is zero at the moment of firing, peaks when recoil has
            // decayed to 0.5, and returns to zero at rest.
            float kick = (float) Math.sin(currentRecoil * Math.PI);

            // Kick gun upward & backward
            matrices.method_46416(0.0f, kick * 0.03f, kick * 0.06f);

            // Tilt pitch with the kick
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-kick * 8.0f));

            // Rock slightly sideways too
            matrices.method_22907(class_7833.field_40718.rotationDegrees(sign * kick * 4.0f));
        }
    }

    /**
     * Uses the same 20-tick charge as the held-item pull. Returns 1.0 when the player is not using
     * the gauntlet.
     */
    public static float getFovMultiplier(class_742 player, float tickDelta) {
        if (player.method_6115() && player.method_6030().method_31574(YeetMod.YEET_GAUNTLET)) {
            int useTicks = player.method_6048();
            float charge = Math.min(1.0f, (useTicks + tickDelta) / 20.0f);
            // slide down to 0.95 FOV when fully charged
            return 1.0f - charge * 0.05f;
        }
        return 1.0f;
    }
}
