/*
 * A projectile carrying one block state that tumbles in flight, falls under drag and gravity or
 * homes back to its owner, can split once into two fragments, and passes collisions to
 * ImpactResolver. The block state and the three tumble speeds live in synced tracker data. Each
 * tick saves the current angles into the prev fields before adding the speeds, and the renderer
 * blends the two sets. A tick checks for collision first and stops on a hit, then moves by the
 * current velocity, and only then changes the velocity, so a change takes effect next tick. The
 * flags and synced values are written to and read from saved NBT.
 */
package com.example.yeet.entity;

import com.example.yeet.YeetMod;
import com.example.yeet.physics.ImpactResolver;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

public class ThrownBlockEntity extends class_1676 {
    /**
     * The block state is stored in tracker data as its raw integer id and converted back on each
     * read.
     */
    private static final class_2940<Integer> BLOCK_STATE_ID = class_2945.method_12791(ThrownBlockEntity.class, class_2943.field_13327);
    private static final class_2940<Float> TUMBLE_SPEED_X = class_2945.method_12791(ThrownBlockEntity.class, class_2943.field_13320);
    private static final class_2940<Float> TUMBLE_SPEED_Y = class_2945.method_12791(ThrownBlockEntity.class, class_2943.field_13320);
    private static final class_2940<Float> TUMBLE_SPEED_Z = class_2945.method_12791(ThrownBlockEntity.class, class_2943.field_13320);

    // Current tumbling angles
    public float tumblePitch = 0.0f;
    public float tumbleYaw = 0.0f;
    public float tumbleRoll = 0.0f;

    // Previous tick angles (for smooth interpolation)
    public float prevTumblePitch = 0.0f;
    public float prevTumbleYaw = 0.0f;
    public float prevTumbleRoll = 0.0f;

    // Boomerang and splitter flags
    public boolean isBoomerang = false;
    public boolean isSplitter = false;
    /**
     * Set when the split runs, so this entity splits only once.
     */
    private boolean hasSplit = false;

    public ThrownBlockEntity(class_1299<? extends ThrownBlockEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public ThrownBlockEntity(class_1937 world, class_1309 owner, class_2680 blockState) {
        super(YeetMod.THROWN_BLOCK_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.setBlockState(blockState);
        // Spawns slightly below eye height; with no owner, the caller places it.
        if (owner != null) this.method_5814(owner.method_23317(), owner.method_23320() - 0.2d, owner.method_23321());

        // Assign random initial tumbling speeds in degrees per tick
        float baseSpin = 15.0f + (float)(Math.random() * 25.0);
        // baseSpin is between 15 and 40. Each axis gets a random fraction of it between -1 and 1,
        // so with baseSpin 30 and a random value of 0.75 that axis spins 15 degrees per tick.
        this.field_6011.method_12778(TUMBLE_SPEED_X, (float)(Math.random() * 2.0 - 1.0) * baseSpin);
        this.field_6011.method_12778(TUMBLE_SPEED_Y, (float)(Math.random() * 2.0 - 1.0) * baseSpin);
        this.field_6011.method_12778(TUMBLE_SPEED_Z, (float)(Math.random() * 2.0 - 1.0) * baseSpin);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // These defaults apply to entities built by the type-only constructor until synced or
        // saved data replaces them.
        builder.method_56912(BLOCK_STATE_ID, class_2248.method_9507(class_2246.field_10340.method_9564()));
        builder.method_56912(TUMBLE_SPEED_X, 10.0f);
        builder.method_56912(TUMBLE_SPEED_Y, 20.0f);
        builder.method_56912(TUMBLE_SPEED_Z, 15.0f);
    }

    public class_2680 getBlockState() {
        return class_2248.method_9531(this.field_6011.method_12789(BLOCK_STATE_ID));
    }

    public void setBlockState(class_2680 state) {
        this.field_6011.method_12778(BLOCK_STATE_ID, class_2248.method_9507(state));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Update previous angles
        this.prevTumblePitch = this.tumblePitch;
        this.prevTumbleYaw = this.tumbleYaw;
        this.prevTumbleRoll = this.tumbleRoll;

        // Advance angles based on synced speed
        this.tumblePitch += this.field_6011.method_12789(TUMBLE_SPEED_X);
        this.tumbleYaw += this.field_6011.method_12789(TUMBLE_SPEED_Y);
        this.tumbleRoll += this.field_6011.method_12789(TUMBLE_SPEED_Z);

        // 1. Collision detection
        class_239 hitResult = class_1675.method_49997(this, entity -> this.method_26958(entity));
        // On any hit other than a miss, the tick ends after the impact is handled: there is no
        // move, velocity change, split, particle or lifetime check.
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            this.method_7488(hitResult);
            return;
        }

        // 2. Gravity / boomerang tracking physics
        class_243 vel = this.method_18798();
        // Position is advanced by hand from the velocity, and the velocity is then updated for the
        // next tick.
        double newX = this.method_23317() + vel.field_1352;
        double newY = this.method_23318() + vel.field_1351;
        double newZ = this.method_23321() + vel.field_1350;
        this.method_5814(newX, newY, newZ);

        // Homing starts only after tick 10. If the owner is missing or dead at that point, the
        // velocity is left as it is, with no drag and no gravity.
        if (this.isBoomerang && this.field_6012 > 10) {
            // Home back to the owner
            class_1297 owner = this.method_24921();
            if (owner != null && owner.method_5805()) {
                class_243 toOwner = owner.method_33571().method_1020(this.method_19538());
                // Within 1.5 blocks of the owner's eyes, the server gives a player one item of the
                // block and removes the entity; the client just stops the tick.
                if (toOwner.method_1033() < 1.5) {
                    // Caught back by owner
                    if (!this.method_37908().field_9236) {
                        if (owner instanceof class_1657 player) {
                            player.method_31548().method_7398(new class_1799(this.getBlockState().method_26204()));
                        }
                        this.method_31472();
                    }
                    return;
                }
                // Strongly magnet to owner
                class_243 targetVel = toOwner.method_1029().method_1021(1.5);
                vel = vel.method_1021(0.85).method_1019(targetVel.method_1021(0.25));
                this.method_18799(vel);
            }
        } else {
            // Apply drag and gravity
            this.method_18799(vel.method_1021(0.985).method_1031(0, -0.04, 0));
        }

        // 3. Splitting into two fragments
        if (this.isSplitter && !this.hasSplit && this.field_6012 >= 8 && !this.method_37908().field_9236) {
            this.hasSplit = true;

            for (int i = 0; i < 2; i++) {
                ThrownBlockEntity fragment = new ThrownBlockEntity(this.method_37908(), this.method_24921() instanceof class_1309 owner ? owner : null, this.getBlockState());
                // Setting the position here overrides the eye-height spot the constructor picks
                // when there is an owner.
                fragment.method_5814(this.method_23317(), this.method_23318(), this.method_23321());

                // Calculate spread vectors
                class_243 spread = this.method_18798().method_1024(i == 0 ? 0.35f : -0.35f).method_1021(0.9);
                fragment.method_18799(spread);
                this.method_37908().method_8649(fragment);
            }
        }

        // Flight trails particles
        if (this.method_37908().field_9236 && vel.method_1027() > 0.05) {
            this.method_37908().method_8406(new class_2388(class_2398.field_11217, this.getBlockState()),
                    this.method_23317(), this.method_23318() + 0.3d, this.method_23321(),
                    -vel.field_1352 * 0.2d, -vel.field_1351 * 0.2d, -vel.field_1350 * 0.2d);
        }

        // Lifetime limits
        if (this.field_6012 > 300) {
            this.method_31472();
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // The superclass handling runs first, then ImpactResolver applies this mod's impact
        // effects.
        ImpactResolver.resolveImpact(this, hitResult);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("BlockRawId", this.field_6011.method_12789(BLOCK_STATE_ID));
        nbt.method_10556("IsBoomerang", this.isBoomerang);
        nbt.method_10556("IsSplitter", this.isSplitter);
        nbt.method_10548("TumbleSpeedX", this.field_6011.method_12789(TUMBLE_SPEED_X));
        nbt.method_10548("TumbleSpeedY", this.field_6011.method_12789(TUMBLE_SPEED_Y));
        nbt.method_10548("TumbleSpeedZ", this.field_6011.method_12789(TUMBLE_SPEED_Z));
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // The block id and tumble speeds are restored only when their keys exist. The three speeds
        // are guarded together by the X key, and missing flags read as false.
        if (nbt.method_10545("BlockRawId")) {
            this.field_6011.method_12778(BLOCK_STATE_ID, nbt.method_10550("BlockRawId"));
        }
        this.isBoomerang = nbt.method_10577("IsBoomerang");
        this.isSplitter = nbt.method_10577("IsSplitter");
        if (nbt.method_10545("TumbleSpeedX")) {
            this.field_6011.method_12778(TUMBLE_SPEED_X, nbt.method_10583("TumbleSpeedX"));
            this.field_6011.method_12778(TUMBLE_SPEED_Y, nbt.method_10583("TumbleSpeedY"));
            this.field_6011.method_12778(TUMBLE_SPEED_Z, nbt.method_10583("TumbleSpeedZ"));
        }
    }
}
