/*
 * Draws a crosshair gauge and an info card on the HUD while the player holds the Yeet Gauntlet in
 * either hand. render finds the gauntlet, turns the current use duration into a 0–1 charge and
 * casts an entity ray and a block ray out to the configured maximum throw range. The charge and
 * hit distance go to renderCleanChargeGauge. At most one card is then drawn by renderGlassHudCard,
 * picked in priority order: loaded mob, loaded block, targeted entity, targeted block. Each card's
 * mass is paired with an impact estimate built from speedScale, a per-kind factor and the
 * configured damage multiplier.
 */
package com.example.yeet.client.hud;

import com.example.yeet.YeetMod;
import com.example.yeet.config.YeetConfig;
import com.example.yeet.item.YeetGauntletItem;
import com.example.yeet.mob.MobGrabHandler;
import com.example.yeet.physics.BlockWeightRegistry;

import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class YeetChargeHud {

    /**
     * Runs fully each time it is called and keeps no state between calls, so every figure is
     * recomputed from the player, the world and the config on each call.
     */
    public static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // Nothing can be read without a player and a world, so the method stops here before any
        // drawing; it also stops when the client option flag field_1842 is set.
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (client.field_1690.field_1842) return;

        class_746 player = client.field_1724;

        // Find Gauntlet in hands
        class_1799 mainHand = player.method_6047();
        class_1799 offHand = player.method_6079();
        class_1799 gauntletStack = null;
        // The main hand is checked first, so when both hands hold a gauntlet, the main-hand
        // stack's cargo is the one shown.
        if (mainHand.method_31574(YeetMod.YEET_GAUNTLET)) {
            gauntletStack = mainHand;
        } else if (offHand.method_31574(YeetMod.YEET_GAUNTLET)) {
            gauntletStack = offHand;
        }

        if (gauntletStack == null) return;

        class_327 textRenderer = client.field_1772;
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        // Integer halves of the scaled screen size give the crosshair centre that the gauge is
        // laid out around.
        int cx = screenWidth / 2;
        int cy = screenHeight / 2;

        // 1. Charge percentage and progress bar
        boolean isHoldingRightClick = player.method_6115() && player.method_6030().method_31574(YeetMod.YEET_GAUNTLET);
        float charge = 0.0f;
        int useTicks = 0;
        // Charge only counts while the stack in active use is itself a gauntlet. Using another
        // item in the other hand leaves charge at 0 and hides the bar.
        if (isHoldingRightClick) {
            useTicks = player.method_6048();
            // The charge grows linearly and caps at 20 ticks: 10 ticks gives 0.5, and 30 ticks
            // still gives 1.0.
            charge = Math.min(1.0f, useTicks / 20.0f);
        }

        // Compute raycast target for range scope reticle
        class_243 eyePos = player.method_5836(1.0f);
        class_243 lookVec = player.method_5828(1.0f);
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(YeetConfig.get().maxThrowRange));
        // The entity search box is the player's box swept along the full look vector and grown by
        // 1 in every direction, so any entity the ray could reach lies inside it.
        class_238 box = player.method_5829().method_18804(lookVec.method_1021(YeetConfig.get().maxThrowRange)).method_1014(1.0D);
        // Only class_1309 instances for which method_7325 is false can be hit. The last argument
        // is the squared range, so it matches eyePos-to-hit distances compared as squares.
        class_3966 entityHit = class_1675.method_18075(player, eyePos, endPos, box, e -> e instanceof class_1309 && !e.method_7325(), YeetConfig.get().maxThrowRange * YeetConfig.get().maxThrowRange);
        // The block ray uses the same range with a partial tick of 0, while the vectors above use
        // 1.0.
        class_239 blockHitResult = player.method_5745(YeetConfig.get().maxThrowRange, 0.0f, false);

        // A value of -1 marks "no target". The gauge prints a distance only when dist is positive.
        double targetDistance = -1.0;
        boolean hasTarget = false;
        // An entity hit wins over a block hit whenever both exist, even if the block is closer.
        if (entityHit != null && entityHit.method_17782() instanceof class_1309) {
            targetDistance = eyePos.method_1022(entityHit.method_17784());
            hasTarget = true;
        } else if (blockHitResult != null && blockHitResult.method_17783() == class_239.class_240.field_1332) {
            targetDistance = eyePos.method_1022(blockHitResult.method_17784());
            hasTarget = true;
        }

        // Render clean range reticle and premium charge gauge
        renderCleanChargeGauge(context, textRenderer, cx, cy, charge, isHoldingRightClick, hasTarget, targetDistance, useTicks);

        // 2. Cargo / Loaded Inventory details
        if (YeetGauntletItem.hasLoadedMob(gauntletStack)) {
            // A loaded mob's card relies only on its stored name and type string. The mob itself
            // is not looked up.
            String mobName = YeetGauntletItem.getLoadedMobName(gauntletStack);
            String mobType = YeetGauntletItem.getLoadedMobType(gauntletStack);
            // Types matching no keyword keep 3.0 mass and an empty badge, which also makes the
            // card shorter.
            double weight = 3.0;
            String badge = "";
            // The first substring match wins, so the order matters. Any type containing "wither"
            // takes the wither entry, and "magma" shares the slime entry.
            if (mobType.contains("dragon")) { weight = 35.0; badge = "🐲 DRAGON BREATH SLAM"; }
            else if (mobType.contains("giant")) { weight = 40.0; badge = "🦶 COLOSSAL EARTHQUAKE"; }
            else if (mobType.contains("wither")) { weight = 25.0; badge = "☠ WITHER BARRAGE"; }
            else if (mobType.contains("warden")) { weight = 22.0; badge = "💥 SONIC BOOM SLAM"; }
            else if (mobType.contains("iron_golem")) { weight = 15.0; badge = "💥 EARTH CRUSH"; }
            else if (mobType.contains("elder_guardian")) { weight = 16.0; badge = "👁 OCEANIC SHOCKWAVE"; }
            else if (mobType.contains("ghast")) { weight = 6.0; badge = "🔥 FIREBALL CANNON"; }
            else if (mobType.contains("shulker")) { weight = 5.0; badge = "🌀 LEVITATION BURST"; }
            else if (mobType.contains("creeper")) { weight = 3.5; badge = "🧨 HIGH-EXPLOSIVE"; }
            else if (mobType.contains("chicken")) { weight = 0.5; badge = "🪶 GLIDE AERO-FLIGHT"; }
            else if (mobType.contains("slime") || mobType.contains("magma")) { weight = 2.5; badge = "🟢 KINETIC BOUNCE"; }

            // Mobs use factor 4.5. For a creeper at weight 3.5, speedScale is 3.8/√3.5 ≈ 2.03, so
            // the impact is ≈ 2.03 × 3.5 × 4.5 ≈ 32 times the damage multiplier.
            float impact = (float) (speedScale(weight) * weight * 4.5 * YeetConfig.get().damageMultiplier);
            renderGlassHudCard(context, textRenderer, screenWidth, screenHeight, "✦ LOADED ENTITY", mobName, weight, impact, badge, 0xFFF59E0B, null);

        } else if (YeetGauntletItem.hasLoadedBlock(gauntletStack)) {
            class_2680 loadedState = YeetGauntletItem.getLoadedBlock(gauntletStack);
            // The block's mass comes from the shared registry, so this card matches what the
            // registry reports for that state.
            double weight = BlockWeightRegistry.getWeight(loadedState);

            // Blocks use factor 4.0, against 4.5 for mobs. A weight of 4 gives speedScale 1.9 and
            // an impact of 1.9 × 4 × 4 = 30.4 times the multiplier.
            float impact = (float) (speedScale(weight) * weight * 4.0 * YeetConfig.get().damageMultiplier);
            String blockName = loadedState.method_26204().method_9518().getString();

            String badge = "";
            int accentColor = 0xFF10B981;
            // Special blocks are tested before the weight rule and also get their own accent
            // colour. Any other block of weight 8.0 or more, 8.0 included, gets the stun badge in
            // amber.
            if (loadedState.method_27852(class_2246.field_10375)) {
                badge = "🧨 HIGH-EXPLOSIVE";
                accentColor = 0xFFEF4444;
            } else if (loadedState.method_27852(class_2246.field_10033) || loadedState.method_27852(class_2246.field_10295)
                    || loadedState.method_27852(class_2246.field_10225) || loadedState.method_27852(class_2246.field_10384)) {
                badge = "❄ AOE SHRAPNEL";
                accentColor = 0xFF06B6D4;
            } else if (loadedState.method_27852(class_2246.field_9987)) {
                badge = "🌌 COSMIC SINGULARITY";
                accentColor = 0xFFA855F7;
            } else {
                if (weight >= 8.0) {
                    badge = "💥 CRUSHING STUN";
                    accentColor = 0xFFFBBF24;
                }
            }
            renderGlassHudCard(context, textRenderer, screenWidth, screenHeight, "✦ LOADED PAYLOAD", blockName, weight, impact, badge, accentColor, loadedState);

        } else if (hasTarget) {
            // Target Acquired Info Card
            if (entityHit != null && entityHit.method_17782() instanceof class_1309 livingTarget) {
                // The mass and badge for a live target come from MobGrabHandler, unlike the
                // keyword table used for a loaded mob.
                double weight = MobGrabHandler.getMobWeight(livingTarget);
                float impact = (float) (speedScale(weight) * weight * 4.5 * YeetConfig.get().damageMultiplier);
                String badge = MobGrabHandler.getMobSpecialBadge(livingTarget);
                String mobName = livingTarget.method_5477().getString();
                renderGlassHudCard(context, textRenderer, screenWidth, screenHeight, "🎯 TARGET LOCKED", mobName, weight, impact, badge, 0xFF38BDF8, null);
            } else if (blockHitResult != null && blockHitResult.method_17783() == class_239.class_240.field_1332) {
                // Targeted block: show payload preview
                class_3965 bHit = (class_3965) blockHitResult;
                class_2338 pos = bHit.method_17777();
                // The state is read back from the client world at the hit position. If it is air,
                // no card is drawn.
                class_2680 state = client.field_1687.method_8320(pos);
                if (!state.method_26215()) {
                    double weight = BlockWeightRegistry.getWeight(state);
                    float impact = (float) (speedScale(weight) * weight * 4.0 * YeetConfig.get().damageMultiplier);
                    String blockName = state.method_26204().method_9518().getString();

                    String badge = "";
                    // This branch has the same badge rules as the loaded-block card, but only the
                    // singularity block changes the accent. Every other badge keeps the sky-blue
                    // target colour.
                    int accentColor = 0xFF38BDF8;
                    if (state.method_27852(class_2246.field_10375)) {
                        badge = "🧨 HIGH-EXPLOSIVE";
                    } else if (state.method_27852(class_2246.field_10033) || state.method_27852(class_2246.field_10295)
                            || state.method_27852(class_2246.field_10225) || state.method_27852(class_2246.field_10384)) {
                        badge = "❄ AOE SHRAPNEL";
                    } else if (state.method_27852(class_2246.field_9987)) {
                        badge = "🌌 COSMIC SINGULARITY";
                        accentColor = 0xFFA855F7;
                    } else {
                        if (weight >= 8.0) badge = "💥 CRUSHING STUN";
                    }
                    renderGlassHudCard(context, textRenderer, screenWidth, screenHeight, "🎯 TARGET ACQUIRED", blockName, weight, impact, badge, accentColor, state);
                }
            }
        }
    }

    /**
     * Lighter objects score a higher speed factor, with a floor of 1.2 from about weight 10
     * upward. Weights below 0.2 are treated as 0.2, so the factor never goes above 3.8/√0.2 ≈ 8.5.
     * A weight of 0.5 gives ≈ 5.37, and 16 gives 1.2.
     */
    private static double speedScale(double weight) {
        return Math.max(1.2, 3.8 / Math.sqrt(Math.max(0.2, weight)));
    }

    /**
     * hasTarget is accepted here, but this method decides when to show the distance from dist and
     * charging.
     */
    private static void renderCleanChargeGauge(class_332 context, class_327 textRenderer, int cx, int cy, float charge, boolean charging, boolean hasTarget, double dist, int useTicks) {
        // Clean distance readout
        if (dist > 0 && !charging) {
            String distText = String.format("%.1fm", dist);
            int dWidth = textRenderer.method_1727(distText);
            // The distance sits 12 px below the centre and is hidden while charging, so it never
            // overlaps the bar at 14 px below.
            context.method_25303(textRenderer, distText, cx - dWidth / 2, cy + 12, 0xBB38BDF8);
        }

        if (charging) {
            int col = charge >= 1.0f ? 0xFF00FFCC : 0xFFF59E0B;
            // At full charge, the colour switches between white and cyan every 3 use ticks: ticks
            // 0–2 are white, 3–5 are cyan, and so on.
            if (charge >= 1.0f && (useTicks / 3) % 2 == 0) col = 0xFFFFFFFF; // Flash white when fully charged

            // Premium clean horizontal bar below crosshair
            int barW = 54;
            int barH = 3;
            // A 54 × 3 px bar is centred on the crosshair.
            int barX = cx - barW / 2;
            int barY = cy + 14;

            // Dark backdrop and frame
            context.method_25294(barX - 2, barY - 2, barX + barW + 2, barY + barH + 2, 0xDD0B0F19);
            // A dark backdrop 2 px wider than the bar goes down first, then a faint 1 px frame,
            // then the fill. This order keeps the fill on top.
            context.method_25294(barX - 1, barY - 1, barX + barW + 1, barY + barH + 1, 0x4438BDF8);

            // The cast truncates the width, so a charge of 0.5 fills 27 px and 0.99 fills 53 px.
            int filledW = (int) (barW * charge);
            context.method_25294(barX, barY, barX + filledW, barY + barH, col);
            
            // The percent is truncated as well, so it reads 99% until the charge actually reaches
            // 1.0 and switches to the overdrive label.
            String chargeText = charge >= 1.0f ? "OVERDRIVE 100%" : String.format("%d%%", (int)(charge * 100));
            int cWidth = textRenderer.method_1727(chargeText);
            context.method_25303(textRenderer, chargeText, cx - cWidth / 2, barY + barH + 3, col);
        }
    }

    /**
     * Draws a single 188 px card centred horizontally. Its height and vertical position depend on
     * whether a badge is present.
     */
    private static void renderGlassHudCard(class_332 context, class_327 textRenderer, int screenWidth, int screenHeight, String header, String name, double weight, float damage, String badge, int accentColor, class_2680 state) {
        // Names over 18 characters are cut to 17 plus an ellipsis. A 25-character name becomes 18
        // characters.
        if (name.length() > 18) name = name.substring(0, 17) + "…";

        int cardWidth = 188;
        int cardHeight = badge.isEmpty() ? 38 : 48;
        int cardX = screenWidth / 2 - (cardWidth / 2);
        // The card's top offset grows by the same 10 px as its height, so its bottom edge stays 34
        // px above the screen bottom either way (72 − 38 = 82 − 48 = 34).
        int cardY = screenHeight - (badge.isEmpty() ? 72 : 82);

        // Deep dark translucent glassmorphism background
        context.method_25294(cardX, cardY, cardX + cardWidth, cardY + cardHeight, 0xDD0B0F19);
        
        // Colored top accent border
        context.method_25294(cardX, cardY, cardX + cardWidth, cardY + 2, accentColor);
        
        // Thin side and bottom borders
        context.method_25294(cardX, cardY + 2, cardX + 1, cardY + cardHeight, 0x44FFFFFF);
        context.method_25294(cardX + cardWidth - 1, cardY + 2, cardX + cardWidth, cardY + cardHeight, 0x44FFFFFF);
        context.method_25294(cardX, cardY + cardHeight - 1, cardX + cardWidth, cardY + cardHeight, 0x33FFFFFF);

        // Block Preview Item icon
        int textOffsetX = 10;
        // The item icon appears only for a non-air block state. Text then moves from 10 to 28 px
        // in to clear the icon.
        if (state != null && !state.method_26215()) {
            class_1799 stack = new class_1799(state.method_26204());
            context.method_51427(stack, cardX + 6, cardY + 12);
            textOffsetX = 28;
        }

        // Header
        context.method_25303(textRenderer, header, cardX + textOffsetX, cardY + 6, accentColor);
        
        // Entity / Block Name
        int headerWidth = textRenderer.method_1727(header);
        // The name is drawn on the header's line, just after it, using the measured header width
        // plus a 6 px gap.
        context.method_25303(textRenderer, name, cardX + textOffsetX + headerWidth + 6, cardY + 6, 0xFFFFFFFF);

        // Mass & Impact Info
        String stats = String.format("⚖ %.1fkg   ⚔ %.1f HP (%.1f❤)", weight, damage, damage / 2.0f);
        // The hearts figure is the damage halved, so 30.0 HP reads as 15.0❤.
        context.method_25303(textRenderer, stats, cardX + textOffsetX, cardY + 18, 0xFFD1D5DB);

        // Special abilities
        if (!badge.isEmpty()) {
            // The badge line sits at 30 px, which only fits inside the taller 48 px card chosen
            // when a badge exists.
            context.method_25303(textRenderer, badge, cardX + textOffsetX, cardY + 30, 0xFFFCD34D);
        }
    }
}
