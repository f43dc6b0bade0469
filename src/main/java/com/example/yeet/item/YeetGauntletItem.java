/*
 * Stores either one block state or one captured mob in a stack's custom-data component, then
 * throws it as a ThrownBlockEntity or ThrownMobEntity when a held use is released. The static
 * accessors read and write the keys LoadedBlockRawId, LoadedMobType, LoadedMobName and
 * LoadedMobNbt, and setting one kind clears the other, so at most one kind is loaded. Clicking a
 * block or entity loads it, and sneak-use unloads it. Holding use builds a charge from the ticks
 * elapsed since use began, and that charge scales launch speed, recoil and the per-tick effects.
 * World edits, spawns, chat messages and network sends are done only where the world's field_9236
 * flag is false.
 */
package com.example.yeet.item;

import com.example.yeet.config.YeetConfig;
import com.example.yeet.enchantment.YeetEnchantments;
import com.example.yeet.entity.ThrownBlockEntity;
import com.example.yeet.entity.ThrownMobEntity;
import com.example.yeet.mob.MobGrabHandler;
import com.example.yeet.network.YeetRecoilPayload;
import com.example.yeet.physics.BlockWeightRegistry;
import com.example.yeet.sound.YeetSounds;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_8779;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class YeetGauntletItem extends class_1792 {

    public YeetGauntletItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Reads the custom data with class_9279.field_49302 as the fallback when the component is
     * absent, so a stack that was never loaded reports false. A null or empty stack also reports
     * false.
     */
    public static boolean hasLoadedBlock(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;
        class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        return customData.method_57450("LoadedBlockRawId");
    }

    /**
     * Maps the stored int back through class_2248.method_9531. When nothing is loaded, or the id
     * resolves to null, it returns the default state of class_2246.field_10124, so callers never
     * receive null.
     */
    public static class_2680 getLoadedBlock(class_1799 stack) {
        if (!hasLoadedBlock(stack)) return class_2246.field_10124.method_9564();
        class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        int rawId = customData.method_57461().method_10550("LoadedBlockRawId");
        class_2680 state = class_2248.method_9531(rawId);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    /**
     * Stores only the runtime raw id from class_2248.method_9507, not a block name, and
     * getLoadedBlock reverses it with method_9531. Null or empty stacks are ignored.
     */
    public static void setLoadedBlock(class_1799 stack, class_2680 state) {
        if (stack == null || stack.method_7960()) return;
        clearLoadedMob(stack); // Mutually exclusive loading
        int rawId = class_2248.method_9507(state);
        // method_57452 applies the lambda to the stack's custom data, adding or overwriting the
        // single int key.
        class_9279.method_57452(class_9334.field_49628, stack,
                nbt -> nbt.method_10569("LoadedBlockRawId", rawId));
    }

    /**
     * Removes only the block key and leaves any mob keys alone. It is called after throws and
     * unloads, and by setLoadedMob.
     */
    public static void clearLoadedBlock(class_1799 stack) {
        if (stack == null || stack.method_7960()) return;
        class_9279.method_57452(class_9334.field_49628, stack,
                nbt -> nbt.method_10551("LoadedBlockRawId"));
    }

    // Mob loading methods
    public static boolean hasLoadedMob(class_1799 stack) {
        // The presence of LoadedMobType alone marks a loaded mob. The name and NBT keys are
        // written with it in one update and removed with it in clearLoadedMob.
        if (stack == null || stack.method_7960()) return false;
        class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        return customData.method_57450("LoadedMobType");
    }

    /**
     * Returns "" when nothing is loaded. releaseLoadedMob parses this string as an identifier, and
     * the tooltip matches substrings of it.
     */
    public static String getLoadedMobType(class_1799 stack) {
        if (!hasLoadedMob(stack)) return "";
        class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        return customData.method_57461().method_10558("LoadedMobType");
    }

    /**
     * The display name is captured at grab time. Within this class it is read only by the tooltip.
     */
    public static String getLoadedMobName(class_1799 stack) {
        if (!hasLoadedMob(stack)) return "";
        class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        return customData.method_57461().method_10558("LoadedMobName");
    }

    /**
     * Returns a new empty compound when nothing is loaded, and releaseLoadedMob skips applying an
     * empty compound.
     */
    public static class_2487 getLoadedMobNbt(class_1799 stack) {
        if (!hasLoadedMob(stack)) return new class_2487();
        class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        return customData.method_57461().method_10562("LoadedMobNbt");
    }

    public static void setLoadedMob(class_1799 stack, class_1309 entity, class_1937 world) {
        // Does nothing for a null or empty stack, a null entity, or an entity whose method_5805 is
        // false, so dead entities are never captured.
        if (stack == null || stack.method_7960() || entity == null || !entity.method_5805()) return;
        clearLoadedBlock(stack); // Mutually exclusive loading

        // If the registry lookup yields null, the type falls back to the string "minecraft:pig".
        class_2960 typeId = class_7923.field_41177.method_10221(entity.method_5864());
        String typeStr = typeId != null ? typeId.toString() : "minecraft:pig";
        String nameStr = entity.method_5477().getString();
        class_2487 mobNbt = new class_2487();
        // The entity's full saved state goes into a new compound, which is later applied to a
        // freshly created entity on release or throw.
        entity.method_5647(mobNbt);
        // Drop UUID, position and motion from the saved data
        mobNbt.method_10551("UUID");
        mobNbt.method_10551("Pos");
        mobNbt.method_10551("Motion");

        // All three keys are written in one update, so hasLoadedMob never sees a type without its
        // name and data.
        class_9279.method_57452(class_9334.field_49628, stack,
                nbt -> {
                    nbt.method_10582("LoadedMobType", typeStr);
                    nbt.method_10582("LoadedMobName", nameStr);
                    nbt.method_10566("LoadedMobNbt", mobNbt);
                });

        // Grab sound and particles
        if (!world.field_9236) {
            // This block runs only on the logical server, while the stack data above is written on
            // both sides. The effect is a sound at the entity's position and then the entity's
            // removal, so the live mob exists only as stored data until it is released or thrown.
            world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    YeetSounds.GRAB, class_3419.field_15248, 1.2f, 1.1f);
            if (world instanceof class_3218 serverWorld) {
                // Spawns 25 particles half a block above the entity, spread 0.3 on each axis at
                // speed 0.1.
                serverWorld.method_65096(
                        class_2398.field_11246,
                        entity.method_23317(), entity.method_23318() + 0.5, entity.method_23321(),
                        25, 0.3, 0.3, 0.3, 0.1);
            }
            entity.method_31472(); // Remove the original live entity
        }
    }

    public static void clearLoadedMob(class_1799 stack) {
        if (stack == null || stack.method_7960()) return;
        class_9279.method_57452(class_9334.field_49628, stack,
                nbt -> {
                    nbt.method_10551("LoadedMobType");
                    nbt.method_10551("LoadedMobName");
                    nbt.method_10551("LoadedMobNbt");
                });
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // The use duration is 72000. method_7852 and method_7840 compute held ticks as 72000 minus
        // remainingUseTicks, so a remaining value of 71990 means 10 ticks held.
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Entity-click path. Players and entities whose method_5805 is false pass. Capture happens
        // only when nothing is loaded, so clicking a second mob with a full gauntlet passes too.
        if (entity instanceof class_1657 || !entity.method_5805()) return class_1269.field_5811;
        if (!hasLoadedMob(stack) && !hasLoadedBlock(stack)) {
            // Runs on both sides. Each side writes the stack data, but only the server side
            // removes the entity and plays effects.
            setLoadedMob(stack, entity, user.method_37908());
            if (!user.method_37908().field_9236) {
                double weight = MobGrabHandler.getMobWeight(entity);
                // Mob damage uses factor 3.5 where blocks use 3.0. For weight 10.0 and multiplier
                // 1.0, the result is 2.8 × 10 × 3.5 × 1.0 = 98.0 HP.
                float maxDamage = (float)(2.8 * weight * 3.5 * YeetConfig.get().damageMultiplier);
                user.method_7353(class_2561.method_43470("✦ Captured & Loaded Mob: ").method_27692(class_124.field_1065)
                    .method_10852(entity.method_5477().method_27661().method_27695(class_124.field_1054, class_124.field_1067))
                    .method_10852(class_2561.method_43470(" [Weight: " + String.format("%.1f", weight) + "kg | Max Damage: " + String.format("%.1f", maxDamage) + " HP]").method_27692(class_124.field_1080)), true);
            }
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // Block-click path. The order is: pass with no player; if sneaking with content, unload
        // it; if loaded, pass; otherwise grab the clicked block.
        class_1657 player = context.method_8036();
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1799 stack = context.method_8041();

        if (player == null) return class_1269.field_5811;

        // Sneak-click release/unload
        if (player.method_5715()) {
            if (hasLoadedMob(stack)) {
                if (!world.field_9236) {
                    // The mob is spawned at the result of method_46558 on pos offset by the
                    // context's method_8038 value, rather than inside the clicked block.
                    releaseLoadedMob(stack, world, pos.method_10093(context.method_8038()).method_46558());
                    player.method_7353(class_2561.method_43470("✦ Released mob safely").method_27692(class_124.field_1054), true);
                }
                return class_1269.field_5812;
            } else if (hasLoadedBlock(stack)) {
                if (!world.field_9236) {
                    class_2680 loaded = getLoadedBlock(stack);
                    // Only a one-item stack of the state's block is given back, so the loaded
                    // state's properties are not carried over. The key is cleared after the insert
                    // call.
                    player.method_31548().method_7398(new class_1799(loaded.method_26204()));
                    clearLoadedBlock(stack);
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), YeetSounds.GRAB, class_3419.field_15248, 0.8f, 0.8f);
                    player.method_7353(class_2561.method_43470("✦ Unloaded block back to inventory").method_27692(class_124.field_1054), true);
                }
                return class_1269.field_5812;
            }
        }

        // Grab the clicked block
        if (hasLoadedBlock(stack) || hasLoadedMob(stack)) {
            return class_1269.field_5811;
        }

        class_2680 hitState = world.method_8320(pos);
        // A clicked position whose state reports method_26215 loads nothing.
        if (hitState.method_26215()) return class_1269.field_5811;

        if (!world.field_9236) {
            // The block is loaded first. The world block is then replaced unless
            // player.method_7337() is true, in which case the world keeps it and the gauntlet
            // holds a copy.
            setLoadedBlock(stack, hitState);

            if (!player.method_7337()) {
                world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            }

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), YeetSounds.GRAB, class_3419.field_15248, 1.0f, 1.2f);
            if (world instanceof class_3218 serverWorld) {
                // Particles are field_11216 when the block is class_2246.field_9987 and
                // field_11205 otherwise. There are 20 of them, centered in the block with 0.25
                // spread.
                serverWorld.method_65096(
                        hitState.method_27852(class_2246.field_9987) ? class_2398.field_11216 : class_2398.field_11205,
                        pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                        20, 0.25, 0.25, 0.25, 0.1);
            }

            double weightValue = BlockWeightRegistry.getWeight(hitState);
            // Uses the same formula as the block tooltip. For weight 5.0 and multiplier 1.0, the
            // result is 2.8 × 5 × 3.0 = 42.0 HP.
            float maxDamage = (float)(2.8 * weightValue * 3.0 * YeetConfig.get().damageMultiplier);
            player.method_7353(class_2561.method_43470("✦ Grabbed Block: ").method_27692(class_124.field_1065)
                .method_10852(hitState.method_26204().method_9518().method_27661().method_27695(class_124.field_1054, class_124.field_1067))
                .method_10852(class_2561.method_43470(" [Weight: " + String.format("%.1f", weightValue) + "kg | Max Damage: " + String.format("%.1f", maxDamage) + " HP]").method_27692(class_124.field_1080)), true);
        }
        // Returned on both sides for any non-empty block clicked with an empty gauntlet, though
        // only the server side changed anything.
        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Sneak-click release
        if (user.method_5715()) {
            if (hasLoadedMob(stack)) {
                if (!world.field_9236) {
                    class_243 look = user.method_5828(1.0f);
                    // Spawn point is the eye position plus 1.5 along the look vector. Eye (0, 65,
                    // 0) looking along (0, 0, 1) gives (0, 65, 1.5).
                    releaseLoadedMob(stack, world, user.method_33571().method_1019(look.method_1021(1.5)));
                    user.method_7353(class_2561.method_43470("✦ Released mob safely").method_27692(class_124.field_1054), true);
                }
                return class_1269.field_5812;
            }
            if (hasLoadedBlock(stack)) {
                if (!world.field_9236) {
                    class_2680 loaded = getLoadedBlock(stack);
                    user.method_31548().method_7398(new class_1799(loaded.method_26204()));
                    clearLoadedBlock(stack);
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), YeetSounds.GRAB, class_3419.field_15248, 0.8f, 0.8f);
                    user.method_7353(class_2561.method_43470("✦ Unloaded block back to inventory").method_27692(class_124.field_1054), true);
                }
                return class_1269.field_5812;
            }
        }

        // Starting use is what drives the per-tick method_7852 and the release handling in
        // method_7840.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    private static void releaseLoadedMob(class_1799 stack, class_1937 world, class_243 pos) {
        // Server only. The data is cleared before spawning, so if the type string does not parse,
        // is not registered, or method_5883 returns null, the stored mob is dropped and nothing is
        // spawned.
        if (!hasLoadedMob(stack) || world.field_9236) return;
        String typeStr = getLoadedMobType(stack);
        class_2487 mobNbt = getLoadedMobNbt(stack);
        clearLoadedMob(stack);

        class_2960 typeId = class_2960.method_12829(typeStr);
        if (typeId != null && world instanceof class_3218 serverWorld) {
            class_1299<?> type = class_7923.field_41177.method_63535(typeId);
            if (type != null) {
                class_1297 spawned = type.method_5883(serverWorld, class_3730.field_16461);
                if (spawned != null) {
                    // The saved data is applied before the position, so method_5808 sets the final
                    // placement. Yaw and pitch are both reset to 0.
                    if (!mobNbt.method_33133()) {
                        spawned.method_5651(mobNbt);
                    }
                    spawned.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, 0.0f, 0.0f);
                    serverWorld.method_8649(spawned);
                    world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, YeetSounds.GRAB, class_3419.field_15248, 1.0f, 0.8f);
                }
            }
        }
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Per-tick effects while holding, run only where field_9236 is true. Charge is held ticks
        // / 20 capped at 1, so 10 ticks gives 0.5 and 20 or more gives 1.0.
        if (!world.field_9236) return;

        float maxChargeTicks = 20.0f;
        float charge = Math.min(1.0f, (this.method_7881(stack, user) - remainingUseTicks) / maxChargeTicks);

        class_243 eye = user.method_33571();
        class_243 look = user.method_5828(1.0f);

        // Swirl around the gauntlet item
        class_243 right = look.method_1036(new class_243(0, 1, 0)).method_1029();
        class_243 up = right.method_1036(look).method_1029();
        // The angle advances 0.45 rad per tick. The radius shrinks from 0.8 at charge 0 to 0.24 at
        // full charge, for example 0.8 × (1 − 0.35) = 0.52 at charge 0.5, so the swirl tightens.
        double swirlAngle = (this.method_7881(stack, user) - remainingUseTicks) * 0.45;
        double distance = 0.8 * (1.0 - charge * 0.7);

        class_243 offset = right.method_1021(Math.cos(swirlAngle) * distance)
                .method_1019(up.method_1021(Math.sin(swirlAngle) * distance));

        // Particles sit 0.8 ahead of the eye plus the swirl offset.
        class_243 particlePos = eye.method_1019(look.method_1021(0.8)).method_1019(offset);

        // Energy pulse at high charge, otherwise particles by loaded content
        if (charge >= 0.85f) {
            // Compression particles at full charge
            world.method_8406(class_2398.field_11240, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, -offset.field_1352 * 2.5, -offset.field_1351 * 2.5, -offset.field_1350 * 2.5);
            world.method_8406(class_2398.field_29642, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, -offset.field_1352 * 1.5, -offset.field_1351 * 1.5, -offset.field_1350 * 1.5);
        } else if (hasLoadedBlock(stack) && getLoadedBlock(stack).method_27852(class_2246.field_9987)) {
            world.method_8406(class_2398.field_23190, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, -offset.field_1352 * 2.0, -offset.field_1351 * 2.0, -offset.field_1350 * 2.0);
        } else if (hasLoadedMob(stack)) {
            world.method_8406(class_2398.field_11214, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, -offset.field_1352 * 2.0, -offset.field_1351 * 2.0, -offset.field_1350 * 2.0);
        } else {
            world.method_8406(class_2398.field_29644, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, -offset.field_1352 * 2.0, -offset.field_1351 * 2.0, -offset.field_1350 * 2.0);
        }

        // Charge sound cue
        if ((this.method_7881(stack, user) - remainingUseTicks) % 4 == 0) {
            world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), YeetSounds.CHARGE, class_3419.field_15248, 0.4f + charge * 0.5f, 0.6f + charge * 0.8f, false);
        }

        // Humming at full charge
        if (charge >= 0.85f && (this.method_7881(stack, user) - remainingUseTicks) % 6 == 0) {
            world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_26980, class_3419.field_15248,
                    0.4f, 1.8f, false);
        }
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Release path. It returns true only when something was launched. Users that are not
        // class_1657 never throw.
        if (!(user instanceof class_1657 player)) return false;

        int chargeTicks = this.method_7881(stack, user) - remainingUseTicks;
        float charge = Math.min(1.0f, chargeTicks / 20.0f);

        // At least 3 held ticks are needed. 2/20 = 0.1 fails, while 3/20 = 0.15 passes because it
        // is not below the threshold.
        if (charge < 0.15f) return false;

        // 1. Launching Loaded Mob
        if (hasLoadedMob(stack)) {
            // Clearing before spawning means each mob is thrown once. Launch velocity is look ×
            // charge × 2.8, so a full charge gives length 2.8.
            if (!world.field_9236) {
                String typeStr = getLoadedMobType(stack);
                class_2487 mobNbt = getLoadedMobNbt(stack);
                clearLoadedMob(stack);

                ThrownMobEntity thrownMob = new ThrownMobEntity(world, player, typeStr, mobNbt);
                class_243 look = player.method_5828(1.0f);
                thrownMob.method_18799(look.method_1021(charge * 2.8));
                world.method_8649(thrownMob);
            }
            // Runs on both sides after a mob throw, so recoil and sound apply on the client as
            // well.
            playThrowJuice(player, world, stack, charge);
            return true;
        }

        // 2. Launching Loaded or World Targeted Block
        class_2680 thrownState = null;
        boolean fromLoaded = false;

        // A loaded block takes precedence. Only an empty gauntlet falls back to taking the block
        // in sight.
        if (hasLoadedBlock(stack)) {
            thrownState = getLoadedBlock(stack);
            fromLoaded = true;
        } else {
            // Targeted Grab: take the block in sight within the configured throw range
            class_239 hit = player.method_5745(YeetConfig.get().maxThrowRange, 0.0f, false);
            // Only a block hit proceeds. The state must be non-empty, and both
            // player.method_7294() and world.method_8505(player, pos) must be true.
            if (hit.method_17783() == class_239.class_240.field_1332) {
                class_3965 blockHit = (class_3965) hit;
                class_2338 pos = blockHit.method_17777();
                class_2680 hitState = world.method_8320(pos);
                if (!hitState.method_26215() && player.method_7294() && world.method_8505(player, pos)) {
                    thrownState = hitState;
                    // Empty the world block
                    if (!player.method_7337() && !world.field_9236) {
                        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                    }
                }
            }
        }

        // thrownState stays null when the ray hits no block, an empty block or one the player may
        // not change. All three fall through to the "empty" message and return false.
        if (thrownState != null && !thrownState.method_26215()) {
            if (!world.field_9236) {
                // A loaded block is kept when method_7337 is true, so the same block can be thrown
                // repeatedly. Targeted throws have no stored key to clear.
                if (fromLoaded && !player.method_7337()) {
                    clearLoadedBlock(stack);
                }

                ThrownBlockEntity thrown = new ThrownBlockEntity(world, player, thrownState);
                // Both flags are read from the stack at launch, so later enchantment changes do
                // not affect an entity already in flight.
                thrown.isBoomerang = YeetEnchantments.hasBoomerang(stack);
                thrown.isSplitter = YeetEnchantments.hasSplitter(stack);
                class_243 look = player.method_5828(1.0f);

                thrown.method_18799(look.method_1021(charge * 2.8));
                world.method_8649(thrown);

                if (player instanceof class_3222 serverPlayer) {
                    // Grants criterion throw_block of yeet:physics_not_included when that
                    // advancement exists. Only block throws reach this call.
                    class_8779 adv = serverPlayer.method_5682().method_3851().method_12896(class_2960.method_60655("yeet", "physics_not_included"));
                    if (adv != null) {
                        serverPlayer.method_14236().method_12878(adv, "throw_block");
                    }
                }
            }
            playThrowJuice(player, world, stack, charge);
            return true;
        }

        if (!world.field_9236) {
            // The message is sent only by the server. Both sides return false.
            player.method_7353(class_2561.method_43470("✦ Gauntlet empty! Right-click a block or mob to grab first.").method_27692(class_124.field_1061), true);
        }
        return false;
    }

    /**
     * Shared by both throw paths and run on both sides. It applies a push opposite the look
     * direction, plays a sound, sends a payload from the server, and sets an item cooldown.
     */
    private void playThrowJuice(class_1657 player, class_1937 world, class_1799 stack, float charge) {
        class_243 look = player.method_5828(1.0f);

        // Apply launch Recoil / reverse force to player!
        int recoilLvl = YeetEnchantments.getRecoilLevel(stack);
        // Level 0 at charge 1.0 gives 0.35, and level 2 at charge 0.5 gives (0.35 + 1.0) × 0.5 =
        // 0.675. The vertical part is halved, so a level look yields only the 0.08 lift.
        float recoilForce = (0.35f + recoilLvl * 0.50f) * charge;
        player.method_5762(
            -look.field_1352 * recoilForce,
            -look.field_1351 * recoilForce * 0.5 + 0.08, // push up slightly to negate gravity
            -look.field_1350 * recoilForce
        );
        player.field_6037 = true;

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), YeetSounds.WHOOSH, class_3419.field_15248, 1.0f, 0.8f + charge * 0.4f);
        if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
            // The first payload value is −charge × 3.5, which is −3.5 at full charge. The second
            // value is always 0.
            ServerPlayNetworking.send(serverPlayer, new YeetRecoilPayload(-charge * 3.5f, 0f));
        }
        player.method_7357().method_62835(stack, 8); // Cooldown of 8 ticks (0.4s)
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Kinetic Matter Accelerator").method_27695(class_124.field_1080, class_124.field_1056));
        tooltip.add(class_2561.method_43473());

        if (hasLoadedMob(stack)) {
            String mobName = getLoadedMobName(stack);
            String mobType = getLoadedMobType(stack);

            // Mob weight comes from ordered substring checks on the type id, where the first match
            // wins and the default is 3.0. "minecraft:iron_golem" gives 15.0. This table is
            // separate from MobGrabHandler.getMobWeight used at capture, so the two figures can
            // differ.
            double weight = 3.0;
            if (mobType.contains("dragon")) weight = 35.0;
            else if (mobType.contains("giant")) weight = 40.0;
            else if (mobType.contains("wither")) weight = 25.0;
            else if (mobType.contains("warden")) weight = 22.0;
            else if (mobType.contains("iron_golem")) weight = 15.0;
            else if (mobType.contains("creeper")) weight = 3.5;
            else if (mobType.contains("chicken")) weight = 0.5;

            // For the dragon at multiplier 1.0, the formula gives 2.8 × 35 × 3.5 = 343.0 HP, shown
            // as 171.5 hearts.
            float maxDamage = (float)(2.8 * weight * 3.5 * YeetConfig.get().damageMultiplier);

            tooltip.add(class_2561.method_43470("✦ Loaded Mob: ").method_27692(class_124.field_1065)
                .method_10852(class_2561.method_43470(mobName).method_27695(class_124.field_1054, class_124.field_1067)));
            tooltip.add(class_2561.method_43470("  ⚖ Weight: ").method_27692(class_124.field_1075)
                .method_10852(class_2561.method_43470(String.format("%.1f kg", weight)).method_27692(class_124.field_1068)));
            tooltip.add(class_2561.method_43470("  ⚔ Kinetic Damage: ").method_27692(class_124.field_1061)
                .method_10852(class_2561.method_43470(String.format("%.1f HP (%.1f ❤)", maxDamage, maxDamage / 2.0f)).method_27692(class_124.field_1068)));

            // Only the first matching line is shown. The heavy line needs weight ≥ 12 with no
            // named match, so giant, warden and iron_golem qualify but the 3.0 default does not.
            if (mobType.contains("dragon")) {
                tooltip.add(class_2561.method_43470("  🐲 [DRAGON BREATH SLAM: 90+ HP]").method_27695(class_124.field_1076, class_124.field_1067));
            } else if (mobType.contains("wither")) {
                tooltip.add(class_2561.method_43470("  ☠ [WITHER BARRAGE: Wither II]").method_27695(class_124.field_1063, class_124.field_1067));
            } else if (mobType.contains("creeper")) {
                tooltip.add(class_2561.method_43470("  🧨 [EXPLOSIVE CANNON: 4.0 Explosion]").method_27695(class_124.field_1061, class_124.field_1067));
            } else if (weight >= 12.0) {
                tooltip.add(class_2561.method_43470("  💥 [EARTH CRUSH: Heavy Shockwave]").method_27695(class_124.field_1065, class_124.field_1067));
            }

            tooltip.add(class_2561.method_43473());
            tooltip.add(class_2561.method_43470("Hold Right-Click: ").method_27692(class_124.field_1054)
                .method_10852(class_2561.method_43470("Charge & Hurl Mob").method_27692(class_124.field_1068)));
            tooltip.add(class_2561.method_43470("Sneak + Right-Click: ").method_27692(class_124.field_1054)
                .method_10852(class_2561.method_43470("Release safely").method_27692(class_124.field_1068)));

        } else if (hasLoadedBlock(stack)) {
            class_2680 state = getLoadedBlock(stack);
            // Uses the same registry weight and 3.0 factor as the grab message, so the tooltip
            // agrees with it.
            double weight = BlockWeightRegistry.getWeight(state);
            float maxDamage = (float)(2.8 * weight * 3.0 * YeetConfig.get().damageMultiplier);

            tooltip.add(class_2561.method_43470("✦ Loaded Block: ").method_27692(class_124.field_1065)
                .method_10852(state.method_26204().method_9518().method_27661().method_27695(class_124.field_1054, class_124.field_1067)));
            tooltip.add(class_2561.method_43470("  ⚖ Weight: ").method_27692(class_124.field_1075)
                .method_10852(class_2561.method_43470(String.format("%.1f kg", weight)).method_27692(class_124.field_1068)));
            tooltip.add(class_2561.method_43470("  ⚔ Max Kinetic Damage: ").method_27692(class_124.field_1061)
                .method_10852(class_2561.method_43470(String.format("%.1f HP (%.1f ❤)", maxDamage, maxDamage / 2.0f)).method_27692(class_124.field_1068)));

            // Only the first matching line is shown. The generic heavy line appears only for
            // weight ≥ 6.5 when none of the named blocks match.
            if (state.method_27852(class_2246.field_9987)) {
                tooltip.add(class_2561.method_43470("  🌌 [COSMIC SINGULARITY: 100 HP Obliteration]").method_27695(class_124.field_1064, class_124.field_1067));
            } else if (state.method_27852(class_2246.field_10375)) {
                tooltip.add(class_2561.method_43470("  🧨 [EXPLOSIVE: Instant Detonation]").method_27695(class_124.field_1061, class_124.field_1067));
            } else if (state.method_27852(class_2246.field_10033) || state.method_27852(class_2246.field_10295) || state.method_27852(class_2246.field_10225) || state.method_27852(class_2246.field_10384)) {
                tooltip.add(class_2561.method_43470("  ❄ [SHRAPNEL: 3.5m AoE Splash Burst]").method_27695(class_124.field_1075, class_124.field_1067));
            } else if (weight >= 6.5) {
                tooltip.add(class_2561.method_43470("  💥 [HEAVY IMPACT: Stun & Screen Shake]").method_27695(class_124.field_1065, class_124.field_1067));
            }

            tooltip.add(class_2561.method_43473());
            tooltip.add(class_2561.method_43470("Hold Right-Click: ").method_27692(class_124.field_1054)
                .method_10852(class_2561.method_43470("Charge & Launch").method_27692(class_124.field_1068)));
            tooltip.add(class_2561.method_43470("Sneak + Right-Click: ").method_27692(class_124.field_1054)
                .method_10852(class_2561.method_43470("Unload safely").method_27692(class_124.field_1068)));
        } else {
            // Shown when neither key is present.
            tooltip.add(class_2561.method_43470("✦ Status: ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470("Ready to Grab").method_27692(class_124.field_1060)));
            tooltip.add(class_2561.method_43470("Right-Click / Punch Any Mob: ").method_27692(class_124.field_1054)
                .method_10852(class_2561.method_43470("Grab and load mob").method_27692(class_124.field_1068)));
            tooltip.add(class_2561.method_43470("Right-Click on Any Block: ").method_27692(class_124.field_1054)
                .method_10852(class_2561.method_43470("Grab & Load block (incl. Bedrock)").method_27692(class_124.field_1068)));
            tooltip.add(class_2561.method_43470("Hold Right-Click: ").method_27692(class_124.field_1054)
                .method_10852(class_2561.method_43470("Charge & Hurl target").method_27692(class_124.field_1068)));
        }
    }
}
