/*
 * Resolves a thrown block's collision on the server. It takes a weight from the block state and a
 * speed from the entity's velocity, and their product scales the damage, the shake and the
 * knockback. In order, it plays the sound, sends an impact payload to nearby players, damages a
 * directly hit entity, runs a weight-gated shockwave and applies special effects for named blocks.
 * Every outcome then ends by discarding the thrown entity, after an explosion, a shatter, placing
 * the block or dropping it.
 */
package com.example.yeet.physics;

import com.example.yeet.config.YeetConfig;
import com.example.yeet.entity.ThrownBlockEntity;
import com.example.yeet.network.YeetImpactPayload;
import com.example.yeet.sound.YeetSounds;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2389;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2506;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_8923;

public class ImpactResolver {
    /**
     * Returns at once when the world flag is set, so the server-world cast below only runs
     * server-side and clients never deal damage or send packets.
     */
    public static void resolveImpact(ThrownBlockEntity thrown, class_239 hitResult) {
        class_1937 world = thrown.method_37908();
        if (world.field_9236) return;

        class_3218 serverWorld = (class_3218) world;
        class_2680 state = thrown.getBlockState();
        // A missing or air state is swapped for a default block state, so weight, particles,
        // placement and drops all have a real block. That block's table weight is 2.8.
        if (state == null || state.method_26215()) {
            state = class_2246.field_10445.method_9564();
        }

        class_2248 block = state.method_26204();
        double weight = BlockWeightRegistry.getWeight(state);
        double speed = thrown.method_18798().method_1033();
        
        class_243 hitPos = hitResult.method_17784();
        class_1297 owner = thrown.method_24921();

        // --- DAMAGE CALCULATION (Multiply mass by velocity, boosted multiplier) ---
        float damage = (float) (speed * weight * 4.5 * YeetConfig.get().damageMultiplier);

        // --- IMPACT SFX (heavier blocks sound deeper) ---
        float pitch = (float) Math.max(0.4f, Math.min(1.8f, 1.2f / Math.sqrt(Math.max(0.1, weight))));
        // Pitch falls with the square root of weight and is clamped to [0.4, 1.8]. Weight 2.8
        // gives 1.2 / 1.67 ≈ 0.72, weight 50 hits the 0.4 floor, and weights under about 0.44 hit
        // the 1.8 ceiling.
        serverWorld.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, YeetSounds.IMPACT, class_3419.field_15245, 1.4f, pitch);

        // --- IMPACT SCREEN SHAKE & HIT-STOP (Synced to Client) ---
        float shake = (float) Math.min(5.0, (speed * weight * 0.45) * YeetConfig.get().shakeIntensity);
        // With both config multipliers at 1.0, weight 2.8 at speed 1.0 gives damage 12.6 and shake
        // 1.26. Shake caps at 5.0 once speed × weight reaches about 11.1. Hit-stop stays 0 for any
        // block under 6.5 weight, however fast it flies.
        int hitStop = 0;
        if (weight >= 6.5 && speed > 0.7 && YeetConfig.get().enableHitStop) {
            hitStop = weight >= 30.0 ? 5 : 3;
        }
        
        // Built once and sent unchanged to every player within 64 blocks of the hit point.
        YeetImpactPayload payload = new YeetImpactPayload(
                hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
                weight,
                shake,
                hitStop,
                class_2248.method_9507(state)
        );
        for (class_3222 player : PlayerLookup.around(serverWorld, hitPos, 64.0)) {
            ServerPlayNetworking.send(player, payload);
        }

        // --- DIRECT ENTITY HIT DAMAGE & PHYSICS KNOCKBACK ---
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            class_3966 entityHit = (class_3966) hitResult;
            class_1297 targetEntity = entityHit.method_17782();
            
            // The owner is excluded from its own hit. A null owner differs from every target, so
            // any non-null target is then damaged.
            if (targetEntity != null && targetEntity != owner) {
                // Calculate and apply real Minecraft entity damage
                class_1282 source = serverWorld.method_48963().method_48811(thrown, owner);
                targetEntity.method_64397(serverWorld, source, damage);
                
                // Particle feedback on hit
                serverWorld.method_65096(class_2398.field_11205, targetEntity.method_23317(), targetEntity.method_23318() + targetEntity.method_17682() * 0.5, targetEntity.method_23321(), 25, 0.4, 0.4, 0.4, 0.3);
                // Weight 8.0 or more, the same cut as the shockwave, adds a second, larger
                // particle burst.
                if (weight >= 8.0) {
                    serverWorld.method_65096(class_2398.field_11208, targetEntity.method_23317(), targetEntity.method_23318() + targetEntity.method_17682() * 0.5, targetEntity.method_23321(), 35, 0.5, 0.5, 0.5, 0.4);
                }
                
                // Knockback pushback for target
                class_243 kb = thrown.method_18798().method_1029().method_1021(Math.min(4.0, 0.4 + (weight * 0.2)));
                // Knockback follows the travel direction, scaled by 0.4 + 0.2 × weight and capped
                // at 4.0, which is reached at weight 18. The vertical part is halved and raised by
                // 0.2, so targets are lifted.
                targetEntity.method_5762(kb.field_1352, kb.field_1351 * 0.5 + 0.2, kb.field_1350);
                targetEntity.field_6037 = true;
            }
        }

        // --- SHOCKWAVE ---
        // 1. Shockwave (AoE entity blasting) ONLY occurs for heavy blocks (weight >= 8.0)
        if (weight >= 8.0) {
            // Range starts at 2.5 and grows 0.1 per unit of weight, capped at 8.0 (reached at
            // weight 55): weight 8.0 gives 3.3 and weight 50 gives 7.5. Vertically the box spans 2
            // below the hit and 3 above it.
            double range = Math.min(8.0, 2.5 + (weight * 0.1));
            class_238 shockBox = new class_238(hitPos.field_1352 - range, hitPos.field_1351 - 2.0, hitPos.field_1350 - range, hitPos.field_1352 + range, hitPos.field_1351 + 3.0, hitPos.field_1350 + range);
            List<class_1309> victims = serverWorld.method_8390(
                    class_1309.class,
                    shockBox,
                    e -> e != owner && e.method_5805()
            );
            for (class_1309 victim : victims) {
                double dist = victim.method_19538().method_1022(hitPos);
                // Damage falls off with distance but never drops below 2.0. The box corners lie
                // beyond range, where range − dist turns negative and the floor applies. Example:
                // weight 8.0, range 3.3, victim 1.0 away gives (3.3 − 1.0) × 3.2 = 7.36.
                float aoeDmg = (float) Math.max(2.0, (range - dist) * (weight * 0.4));
                victim.method_64397(serverWorld, serverWorld.method_48963().method_48811(thrown, owner), aoeDmg);
                victim.method_5762(0, 0.4, 0);
                victim.field_6037 = true;
            }
        }

        // --- SPECIAL EFFECTS ---
        // 1. Massive impact for the heaviest blocks
        if (block == class_2246.field_9987 || block == class_2246.field_10499) {
            // The two heaviest table blocks (50.0 and 30.0) also pass the shockwave check, so
            // nearby entities take both passes. This one adds a flat 65.0 within 10 blocks
            // horizontally and 5 vertically.
            serverWorld.method_65096(class_2398.field_23190, hitPos.field_1352, hitPos.field_1351 + 0.5, hitPos.field_1350, 150, 2.0, 2.0, 2.0, 0.25);
            serverWorld.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, class_3417.field_38830, class_3419.field_15245, 2.5f, 0.4f);
            // Area damage and upward knockback
            class_238 cosmicBox = new class_238(hitPos.field_1352 - 10, hitPos.field_1351 - 5, hitPos.field_1350 - 10, hitPos.field_1352 + 10, hitPos.field_1351 + 5, hitPos.field_1350 + 10);
            List<class_1309> ents = serverWorld.method_8390(class_1309.class, cosmicBox, e -> e != owner && e.method_5805());
            for (class_1309 ent : ents) {
                ent.method_64397(serverWorld, serverWorld.method_48963().method_48811(thrown, owner), 65.0f);
                ent.method_5762(0, 1.2, 0);
                ent.field_6037 = true;
            }
        }
        
        // 2. Explosive block
        if (block == class_2246.field_10375) {
            // The explosion sits at the hit point and is attributed to the owner. Discarding and
            // returning right after it skips the shatter, placement and drop logic below.
            serverWorld.method_8437(
                    owner,
                    hitPos.field_1352,
                    hitPos.field_1351,
                    hitPos.field_1350,
                    4.5f,
                    class_1937.class_7867.field_40891
            );
            thrown.method_31472();
            return;
        }

        // --- DESTRUCTION BEHAVIOR ---
        // 1. Fragile blocks break into shrapnel fragments
        if (block instanceof class_8923 || 
            block instanceof class_2389 || 
            block instanceof class_2506 || 
            block == class_2246.field_10295 || 
            block == class_2246.field_10225 || 
            block == class_2246.field_10384) {
            
            // Shatter audio & visual
            serverWorld.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, YeetSounds.SHATTER, class_3419.field_15245, 1.6f, 1.0f);
            
            serverWorld.method_65096(
                    new class_2388(class_2398.field_11217, state),
                    hitPos.field_1352,
                    hitPos.field_1351,
                    hitPos.field_1350,
                    60, // Potent high spread shards
                    0.5,
                    0.5,
                    0.5,
                    0.25
            );
            
            // Brutal multi-damage shrapnel sweep
            class_238 shrapnelBox = new class_238(hitPos.field_1352 - 4, hitPos.field_1351 - 4, hitPos.field_1350 - 4, hitPos.field_1352 + 4, hitPos.field_1351 + 4, hitPos.field_1350 + 4);
            // Shrapnel damage ignores weight: it is 3.5 per block of distance inside 4, floored at
            // 2.0, so a target 1.0 away takes (4 − 1) × 3.5 = 10.5.
            List<class_1309> targets = serverWorld.method_8390(class_1309.class, shrapnelBox, e -> e != owner && e.method_5805());
            for (class_1309 t : targets) {
                double dist = t.method_19538().method_1022(hitPos);
                float dmg = (float) Math.max(2.0, (4.0 - dist) * 3.5);
                t.method_64397(serverWorld, serverWorld.method_48963().method_48811(thrown, owner), dmg);
            }
            
            // Discarding and returning here means a shattered block is never also placed or
            // dropped.
            thrown.method_31472();
            return;
        }

        // --- FALLING PHYSICS PLACEMENT (Soft hit on surface) ---
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) hitResult;
            class_2338 targetPos = blockHit.method_17777();
            class_2350 side = blockHit.method_17780();
            class_2338 placePos = targetPos.method_10093(side);

            // Soft drop check: place block if low velocity
            boolean softLand = speed < 0.65;
            // Placement also needs the config option and both world checks on placePos. If any
            // condition fails, the code falls through to the particle-and-drop branch.
            if (softLand && YeetConfig.get().softHitPlacesBlocks && serverWorld.method_24794(placePos) && serverWorld.method_8320(placePos).method_45474()) {
                serverWorld.method_8652(placePos, state, 3);
                serverWorld.method_8396(null, placePos, state.method_26231().method_10598(), class_3419.field_15245, 1.0f, 1.0f);
            } else {
                // Landing shrapnel particles
                serverWorld.method_65096(
                        new class_2388(class_2398.field_11217, state),
                        hitPos.field_1352,
                        hitPos.field_1351,
                        hitPos.field_1350,
                        45,
                        0.35,
                        0.35,
                        0.35,
                        0.18
                );
                // The drop goes to the block position containing the hit point, not to placePos.
                class_2248.method_9497(state, serverWorld, class_2338.method_49638(hitPos));
            }
        } else {
            // Standard shrapnel particles
            serverWorld.method_65096(
                    new class_2388(class_2398.field_11217, state),
                    hitPos.field_1352,
                    hitPos.field_1351,
                    hitPos.field_1350,
                    35,
                    0.35,
                    0.35,
                    0.35,
                    0.18
            );
            // Entity hits and any other non-block result end here, with fewer particles than a
            // block landing (35 instead of 45) and the same drop at the hit point.
            class_2248.method_9497(state, serverWorld, class_2338.method_49638(hitPos));
        }

        // Clean up entity
        thrown.method_31472();
    }
}
