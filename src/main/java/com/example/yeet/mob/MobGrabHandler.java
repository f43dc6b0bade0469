/*
 * Static helpers behind mob yeeting: a weight table and a badge lookup keyed on the target's
 * runtime type, a grab that seats a living mob on the player as a passenger, and a throw that
 * swaps that passenger for a ThrownMobEntity. handleEntityInteract has to succeed before
 * throwGrabbedMob can do anything, because the throw works only on whatever is riding the player.
 * The weight also feeds the damage estimate shown on grab, and YeetConfig supplies both the on/off
 * switch and the damage multiplier.
 */
package com.example.yeet.mob;

import com.example.yeet.config.YeetConfig;
import com.example.yeet.entity.ThrownMobEntity;
import com.example.yeet.sound.YeetSounds;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1420;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1439;
import net.minecraft.class_1440;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1456;
import net.minecraft.class_1472;
import net.minecraft.class_1493;
import net.minecraft.class_1495;
import net.minecraft.class_1498;
import net.minecraft.class_1500;
import net.minecraft.class_1501;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1548;
import net.minecraft.class_1550;
import net.minecraft.class_1559;
import net.minecraft.class_1560;
import net.minecraft.class_1564;
import net.minecraft.class_1570;
import net.minecraft.class_1571;
import net.minecraft.class_1577;
import net.minecraft.class_1584;
import net.minecraft.class_1589;
import net.minecraft.class_1593;
import net.minecraft.class_1604;
import net.minecraft.class_1606;
import net.minecraft.class_1613;
import net.minecraft.class_1614;
import net.minecraft.class_1621;
import net.minecraft.class_1628;
import net.minecraft.class_1632;
import net.minecraft.class_1634;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3989;
import net.minecraft.class_4466;
import net.minecraft.class_4760;
import net.minecraft.class_4836;
import net.minecraft.class_6053;
import net.minecraft.class_7102;
import net.minecraft.class_7260;
import net.minecraft.class_7298;
import net.minecraft.class_7689;
import net.minecraft.class_8153;
import net.minecraft.class_8949;
import net.minecraft.class_9069;

public class MobGrabHandler {

    /**
     * Checks run top to bottom and the first match wins, so if one listed type extends another,
     * its position in this chain decides the weight; null and any unlisted type get 2.0.
     */
    public static double getMobWeight(class_1309 entity) {
        if (entity == null) return 2.0;
        
        if (entity instanceof class_1510) return 35.0;
        if (entity instanceof class_1570) return 40.0;
        if (entity instanceof class_1528) return 25.0;
        if (entity instanceof class_7260) return 22.0;
        if (entity instanceof class_1550) return 16.0;
        if (entity instanceof class_1439) return 15.0;
        if (entity instanceof class_1584) return 12.0;
        if (entity instanceof class_1571) return 6.0;
        if (entity instanceof class_1606) return 5.0;
        if (entity instanceof class_1498) return 6.0;
        if (entity instanceof class_1495) return 6.0;
        if (entity instanceof class_1500) return 6.0;
        if (entity instanceof class_7689) return 6.0;
        if (entity instanceof class_8153) return 6.0;
        
        if (entity instanceof class_1560) return 4.0;
        if (entity instanceof class_1548) return 3.5;
        if (entity instanceof class_1577) return 3.5;
        if (entity instanceof class_1642) return 3.0;
        if (entity instanceof class_1613) return 3.0;
        if (entity instanceof class_1628) return 3.0;
        if (entity instanceof class_1640) return 3.0;
        if (entity instanceof class_4836) return 3.0;
        if (entity instanceof class_4760) return 3.0;
        
        if (entity instanceof class_1452) return 2.5;
        if (entity instanceof class_1472) return 2.5;
        if (entity instanceof class_1430) return 2.5;
        if (entity instanceof class_6053) return 2.5;
        if (entity instanceof class_1501) return 2.5;
        if (entity instanceof class_1440) return 2.5;
        if (entity instanceof class_1456) return 2.5;
        if (entity instanceof class_1493) return 2.5;
        
        // Slime weight scales with its size
        if (entity instanceof class_1621 slime) {
            // For method_7152 returning 4 this gives 1.0 + 4 × 1.5 = 7.0, and for 1 it gives 2.5,
            // so only small values land near the default.
            return 1.0 + (slime.method_7152() * 1.5);
        }
        
        if (entity instanceof class_1593) return 2.5;
        if (entity instanceof class_8949) return 2.5;
        
        // These ten types share the lightest weight in the table, 0.5.
        if (entity instanceof class_1428 ||
            entity instanceof class_1420 ||
            entity instanceof class_1453 ||
            entity instanceof class_7298 ||
            entity instanceof class_1634 ||
            entity instanceof class_1614 ||
            entity instanceof class_1559 ||
            entity instanceof class_4466 ||
            entity instanceof class_7102 ||
            entity instanceof class_9069) return 0.5;
        
        // These five types get 2.5, the same as the group above the class_1621 check.
        if (entity instanceof class_1646 ||
            entity instanceof class_3989 ||
            entity instanceof class_1604 ||
            entity instanceof class_1632 ||
            entity instanceof class_1564) return 2.5;
        
        // Default weight
        return 2.0;
    }

    // Returns the special ability badge for a mob, or an empty string if it has none
    public static String getMobSpecialBadge(class_1309 entity) {
        // The result is never null: null input and unlisted types both give the empty string, so a
        // plain isEmpty test tells whether a badge applies.
        if (entity == null) return "";
        if (entity instanceof class_1510) return "🐲 DRAGON BREATH SLAM";
        if (entity instanceof class_1528) return "☠ WITHER BARRAGE";
        if (entity instanceof class_7260) return "💥 SONIC BOOM SLAM";
        if (entity instanceof class_1550) return "👁 MINING FATIGUE BURST";
        if (entity instanceof class_1570) return "🦶 COLOSSAL CRUSH";
        if (entity instanceof class_1571) return "🔥 FIREBALL CANNON";
        if (entity instanceof class_1606) return "🌀 LEVITATION BURST";
        if (entity instanceof class_1548) return "🧨 EXPLOSIVE CANNON";
        // class_1621 and class_1589 share one badge, and class_1439 and class_1584 share another
        // on the next line.
        if (entity instanceof class_1621 || entity instanceof class_1589) return "🟢 BOUNCE SPLIT";
        if (entity instanceof class_1439 || entity instanceof class_1584) return "💥 EARTH CRUSH";
        if (entity instanceof class_1428 || entity instanceof class_1453) return "🪶 GLIDE FLIGHT";
        if (entity instanceof class_1560) return "🔮 WARP IMPACT";
        if (entity instanceof class_1593) return "🦅 DIVE BOMB";
        return "";
    }

    /**
     * Returns field_5811 when yeeting is switched off, when the target is not a class_1309 or
     * fails method_5805, when it is a player, or when mounting is refused; a successful grab
     * returns field_5812.
     */
    public static class_1269 handleEntityInteract(class_1657 player, class_1937 world, class_1268 hand, class_1297 target) {
        if (!YeetConfig.get().allowMobYeeting) {
            return class_1269.field_5811;
        }
        if (!(target instanceof class_1309 livingTarget) || !livingTarget.method_5805()) {
            return class_1269.field_5811;
        }
        if (target instanceof class_1657) {
            return class_1269.field_5811;
        }
        
        // When world.field_9236 is set the method reports field_5812 without mounting, so the
        // mount, sound, particles and message below only run when it is false.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        
        // Mount the target onto the player as a passenger
        boolean mounted = livingTarget.method_5873(player, true);
        // A refused mount falls through to field_5811 with no sound, particles or message.
        if (mounted) {
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), YeetSounds.GRAB, class_3419.field_15248, 1.0f, 1.0f);
            
            // Only a class_3218 world offers method_65096, so the particle burst, centred 0.5
            // above the target's position, is skipped for any other world.
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11246, target.method_23317(), target.method_23318() + 0.5, target.method_23321(), 20, 0.25, 0.25, 0.25, 0.08);
            }
            
            double weight = getMobWeight(livingTarget);
            // Worked example: weight 2.5 with damageMultiplier 1.0 gives 2.8 × 2.5 × 3.5 = 24.5;
            // the 2.8 is the same factor throwGrabbedMob multiplies charge by.
            float maxDamage = (float) (2.8 * weight * 3.5 * YeetConfig.get().damageMultiplier);
            // Weight and damage are both formatted to one decimal, so the example above shows as
            // 2.5 and 24.5, and the mob's name is copied before styling.
            player.method_7353(
                    class_2561.method_43470("✦ Grabbed Mob: ")
                            .method_27692(class_124.field_1065)
                            .method_10852(livingTarget.method_5477().method_27661().method_27695(class_124.field_1054, class_124.field_1067))
                            .method_10852(class_2561.method_43470(" [Weight: " + String.format("%.1f", weight) + "kg | Max Damage: " + String.format("%.1f", maxDamage) + " HP]").method_27692(class_124.field_1080)),
                    true
            );
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    /**
     * Returns false when method_5685 is empty or the passenger from method_31483 is not a
     * class_1309; otherwise the passenger is dismounted and true is returned whatever
     * world.field_9236 holds.
     */
    public static boolean throwGrabbedMob(class_1657 player, class_1937 world, float charge) {
        if (player.method_5685().isEmpty()) {
            return false;
        }

        class_1297 passenger = player.method_31483();
        if (passenger instanceof class_1309 livingMob) {
            // Dismounting comes first and runs regardless of world.field_9236, so the passenger
            // leaves the player even where no thrown entity is spawned.
            passenger.method_5848(); // Dismount
            
            if (!world.field_9236) {
                ThrownMobEntity thrownMob = new ThrownMobEntity(world, player, livingMob);
                class_243 look = player.method_5828(1.0F);
                // Speed scales linearly with charge: a charge of 0.5 gives 0.5 × 2.8 = 1.4 times
                // the vector from method_5828, and a charge of zero gives no velocity.
                double power = charge * 2.8;
                thrownMob.method_18799(look.method_1021(power));
                
                world.method_8649(thrownMob);
                // method_31472 runs only after method_8649 has added the thrown entity, which was
                // built with livingMob, so the mob is not left in the world twice.
                livingMob.method_31472(); // Remove the original entity; the thrown entity replaces it
            }
            return true;
        }
        return false;
    }
}
