/*
 * Flies a captured mob as a tumbling projectile, then recreates that mob where it lands. The mob's
 * registry id lives in a tracked data entry, so both sides can read it, while its saved NBT lives
 * only in savedMobNbt and is persisted by the write and read overrides at the end. Each tick spins
 * the tumble angles, tests for a hit and, if nothing was hit, moves the projectile with drag and
 * gravity and emits trail particles. On the server, a hit spawns the mob from id plus NBT and
 * scales damage, screen shake and knockback by speed times mob weight. It then notifies nearby
 * players, runs per-mob effects and discards the projectile.
 */
package com.example.yeet.entity;

import com.example.yeet.YeetMod;
import com.example.yeet.config.YeetConfig;
import com.example.yeet.mob.MobGrabHandler;
import com.example.yeet.network.YeetImpactPayload;
import com.example.yeet.sound.YeetSounds;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1439;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1548;
import net.minecraft.class_1571;
import net.minecraft.class_1621;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3966;
import net.minecraft.class_7260;
import net.minecraft.class_7923;
import net.minecraft.class_8779;

public class ThrownMobEntity extends class_1676 {

    /**
     * Tracked String entry holding the thrown mob's registry id; the trail particles, the gravity
     * choice and the respawn all read it through getMobTypeId.
     */
    private static final class_2940<String> MOB_TYPE_ID = class_2945.method_12791(ThrownMobEntity.class, class_2943.field_13326);
    /**
     * Stays null when the factory constructor is used and no NBT has been read, which is why the
     * hit handler and the writer both test for null.
     */
    private class_2487 savedMobNbt = null;

    // Tumble rotation angles, with previous-tick values kept for interpolation
    public float tumblePitch = 0.0f;
    public float tumbleYaw = 0.0f;
    public float tumbleRoll = 0.0f;
    /**
     * The previous values are copied before each increment and nothing wraps the angles, so after
     * 100 ticks tumblePitch is 2500.
     */
    public float prevTumblePitch = 0.0f;
    public float prevTumbleYaw = 0.0f;
    public float prevTumbleRoll = 0.0f;

    // Constructor used by the entity type factory
    public ThrownMobEntity(class_1299<? extends ThrownMobEntity> type, class_1937 level) {
        // Leaves the type id at the registered default and savedMobNbt null.
        super(type, level);
    }

    // Constructor used when throwing a captured mob
    public ThrownMobEntity(class_1937 level, class_1309 thrower, class_1309 mobToThrow) {
        // Starts at the thrower's x and z, 0.2 below the Y from method_23320; velocity is not set
        // here.
        super(YeetMod.THROWN_MOB_ENTITY_TYPE, level);
        this.method_7432(thrower);
        this.method_5814(thrower.method_23317(), thrower.method_23320() - 0.2, thrower.method_23321());

        // Get the type ID string of the mob being thrown
        class_2960 typeId = class_7923.field_41177.method_10221(mobToThrow.method_5864());
        // Falls back to the default pig id when the registry yields no id for the mob's type.
        this.field_6011.method_12778(MOB_TYPE_ID, typeId != null ? typeId.toString() : "minecraft:pig");

        // Save mob's NBT, stripping UUID, position and motion so the respawned mob doesn't clash with the original
        this.savedMobNbt = new class_2487();
        // The mob writes itself into the fresh compound, which cleanNbt then strips.
        mobToThrow.method_5647(this.savedMobNbt);
        cleanNbt(this.savedMobNbt);
    }

    // Constructor for a mob given by its type id and saved NBT
    public ThrownMobEntity(class_1937 level, class_1309 thrower, String mobTypeId, class_2487 savedNbt) {
        super(YeetMod.THROWN_MOB_ENTITY_TYPE, level);
        this.method_7432(thrower);
        this.method_5814(thrower.method_23317(), thrower.method_23320() - 0.2, thrower.method_23321());
        // A null or empty id falls back to the pig id, the same default method_5693 registers.
        this.field_6011.method_12778(MOB_TYPE_ID, (mobTypeId != null && !mobTypeId.isEmpty()) ? mobTypeId : "minecraft:pig");
        // Takes method_10553 of the caller's compound rather than the compound itself, so cleanNbt
        // works on that result; null gives an empty compound, which the hit handler skips loading.
        this.savedMobNbt = savedNbt != null ? savedNbt.method_10553() : new class_2487();
        cleanNbt(this.savedMobNbt);
    }

    /**
     * Removes five keys: identity, placement, velocity, facing and accumulated fall. A null
     * compound is ignored.
     */
    private static void cleanNbt(class_2487 nbt) {
        if (nbt != null) {
            nbt.method_10551("UUID");
            nbt.method_10551("Pos");
            nbt.method_10551("Motion");
            nbt.method_10551("Rotation");
            nbt.method_10551("FallDistance");
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Registers the entry with its default, so it exists before any constructor body sets it.
        builder.method_56912(MOB_TYPE_ID, "minecraft:pig");
    }

    public String getMobTypeId() {
        return this.field_6011.method_12789(MOB_TYPE_ID);
    }

    @Override
    public void method_5773() {
        // Runs the inherited tick before this class adds tumble, hit and movement logic.
        super.method_5773();

        // Advance the tumbling rotation each tick
        this.prevTumblePitch = tumblePitch;
        this.prevTumbleYaw = tumbleYaw;
        this.prevTumbleRoll = tumbleRoll;

        // At these steps pitch completes a full 360-degree turn every 14.4 ticks, yaw every 24 and
        // roll every 36.
        this.tumblePitch += 25.0f;
        this.tumbleYaw += 15.0f;
        this.tumbleRoll += 10.0f;

        // Any result whose type is not field_1333 is treated as a hit; the return then skips this
        // tick's movement, drag and particles.
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            this.method_7488(hitResult);
            return;
        }

        class_243 delta = this.method_18798();
        // Moves by the velocity from before this tick's drag and gravity, so the change shows up
        // only on the next tick.
        this.method_5814(this.method_23317() + delta.field_1352, this.method_23318() + delta.field_1351, this.method_23321() + delta.field_1350);

        String mobType = getMobTypeId();
        double gravity = -0.04;
        // A substring test, so any id containing these words gets the lighter gravity.
        if (mobType.contains("chicken") || mobType.contains("parrot")) {
            gravity = -0.015; // Light, glides realistically
        }
        
        // Drag first, then gravity: a velocity of (1, 0, 0) becomes (0.985, -0.04, 0), or (0.985,
        // -0.015, 0) for the glider ids.
        this.method_18799(delta.method_1021(0.985).method_1031(0.0, gravity, 0.0));

        // Only when field_9236 is set and method_1027 of the motion exceeds 0.05; particles move
        // opposite the motion at a tenth of its size, with dragon and wither ids getting their own
        // particle.
        if (this.method_37908().field_9236 && delta.method_1027() > 0.05) {
            this.method_37908().method_8406(
                    mobType.contains("dragon") ? class_2398.field_11216 : (mobType.contains("wither") ? class_2398.field_11251 : class_2398.field_11204),
                    this.method_23317(), this.method_23318() + 0.3, this.method_23321(),
                    -delta.field_1352 * 0.1, -delta.field_1351 * 0.1, -delta.field_1350 * 0.1
            );
        }

        // Safety cleanup after 15 seconds (300 ticks) to avoid leaking projectiles in world
        if (this.field_6012 > 300) {
            this.method_31472();
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // The inherited handling runs first; on the field_9236 side it stops here, so all
        // spawning, damage and effects happen only on the server.
        super.method_7488(hitResult);
        class_1937 level = this.method_37908();
        if (level.field_9236) {
            return;
        }

        class_3218 serverLevel = (class_3218) level;
        class_243 hitPos = hitResult.method_17784();
        class_1297 owner = this.method_24921();
        // Read from the motion before anything below changes it; the tick returned before applying
        // drag to it.
        double speed = this.method_18798().method_1033();

        // Spawn the actual thrown mob upon impact
        class_2960 typeId = class_2960.method_12829(getMobTypeId());
        class_1299<?> type = class_7923.field_41177.method_63535(typeId);
        class_1297 createdEntity = null;
        if (type != null) {
            // Creates the mob with spawn reason field_16461; a missing type or a failed creation
            // leaves spawnedEntity null and the later branches fall back to defaults.
            class_1297 mobEntity = type.method_5883(serverLevel, class_3730.field_16461);
            if (mobEntity != null) {
                if (savedMobNbt != null && !savedMobNbt.method_33133()) {
                    // Loading NBT before method_5808 means the position and angles set next are
                    // the ones that apply.
                    mobEntity.method_5651(savedMobNbt);
                }
                mobEntity.method_5808(hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, this.method_36454(), 0.0f);
                // The respawned mob keeps a fifth of the projectile's motion.
                mobEntity.method_18799(this.method_18798().method_1021(0.2)); // Minimal vel at spawn
                serverLevel.method_8649(mobEntity);
                createdEntity = mobEntity;
            }
        }
        // A single-assignment copy, because createdEntity is reassigned and so cannot be captured
        // by the lambdas below.
        class_1297 spawnedEntity = createdEntity;

        // 1. Calculate mob weight and server-side damage
        double weight = (spawnedEntity instanceof class_1309 lEnt) ? MobGrabHandler.getMobWeight(lEnt) : 2.5;
        float mobDamage = (float) (speed * weight * 3.5 * YeetConfig.get().damageMultiplier);

        // 2. Send impact packet to clients within 48 blocks
        float shakeIntensity = (float) Math.min(3.5, speed * weight * 0.35 * YeetConfig.get().shakeIntensity);
        // Hit-stop is either 2 or 0 ticks, and it needs both weight of at least 10 and speed above
        // 0.7.
        int hitStopTicks = (weight >= 10.0 && speed > 0.7) ? 2 : 0;
        YeetImpactPayload payload = new YeetImpactPayload(hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, weight, shakeIntensity, hitStopTicks, 0);
        for (class_3222 player : PlayerLookup.around(serverLevel, hitPos, 48.0)) {
            ServerPlayNetworking.send(player, payload);
        }
        
        // 3. Play the impact sound
        serverLevel.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
                YeetSounds.IMPACT, class_3419.field_15254,
                1.2f, 1.0f);

        // 4. Apply direct physics damage and custom knockback
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            class_1297 hitTarget = ((class_3966) hitResult).method_17782();
            // Neither the thrower nor the freshly spawned mob takes the direct hit.
            if (hitTarget != null && hitTarget != owner && hitTarget != spawnedEntity) {
                hitTarget.method_64397(serverLevel, serverLevel.method_48963().method_48811(this, owner), mobDamage);
                
                // Heavier knockback based on weight category
                class_243 throwDir = this.method_18798().method_1029().method_1021(Math.min(2.5, 0.4 + weight * 0.15));
                // Vertical push is halved, then lifted by 0.15, so targets rise even on a flat
                // throw.
                hitTarget.method_5762(throwDir.field_1352, throwDir.field_1351 * 0.5 + 0.15, throwDir.field_1350);
                hitTarget.field_6037 = true;
            }
        }

        // 5. Custom special impact effects per mob
        // Ender dragon
        if (spawnedEntity instanceof class_1510) {
            // 150 particles spread over 2, 1 and 2 blocks around a point one block above the
            // impact.
            serverLevel.method_65096(class_2398.field_11216, hitPos.field_1352, hitPos.field_1351 + 1.0, hitPos.field_1350, 150, 2.0, 1.0, 2.0, 0.2);
            serverLevel.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, class_3417.field_14671, class_3419.field_15251, 2.0f, 1.0f);
        }
        // Wither: explosion and a status effect on living entities around the impact
        if (spawnedEntity instanceof class_1528) {
            // The explosion is credited to the thrower; the aura box spans 10 × 6 × 10 blocks,
            // reaching two below and four above the impact.
            serverLevel.method_8437(owner, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, 3.5f, class_1937.class_7867.field_40890);
            class_238 witherAura = new class_238(hitPos.field_1352 - 5.0, hitPos.field_1351 - 2.0, hitPos.field_1350 - 5.0, hitPos.field_1352 + 5.0, hitPos.field_1351 + 4.0, hitPos.field_1350 + 5.0);
            // Only living entities that are still alive are affected, and the thrower and the
            // wither are excluded.
            List<class_1309> victims = serverLevel.method_8390(class_1309.class, witherAura, (entity) -> entity != owner && entity != spawnedEntity && entity.method_5805());
            for (class_1309 v : victims) {
                // 160 ticks at amplifier 1.
                v.method_6092(new class_1293(class_1294.field_5920, 160, 1)); // 8 seconds
            }
        }
        // Warden
        if (spawnedEntity instanceof class_7260) {
            serverLevel.method_65096(class_2398.field_38908, hitPos.field_1352, hitPos.field_1351 + 1.0, hitPos.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
            serverLevel.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, class_3417.field_38830, class_3419.field_15251, 2.0f, 1.0f);
        }
        // Ghast
        if (spawnedEntity instanceof class_1571) {
            serverLevel.method_8437(owner, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, 3.0f, class_1937.class_7867.field_40890);
        }
        // Creeper Cannon splash detonation
        if (spawnedEntity instanceof class_1548 creeperEnt) {
            // method_7004 is called on the creeper, then a power-4 explosion is created at the
            // impact point and the creeper is discarded.
            creeperEnt.method_7004();
            serverLevel.method_8437(owner, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, 4.0f, class_1937.class_7867.field_40890);
            creeperEnt.method_31472(); // Creeper explodes and is removed
            // The criterion is only attempted when the thrower is a server player.
            if (owner instanceof class_3222 serverPlayer) {
                class_238 impactBox = new class_238(hitPos.field_1352 - 5.0, hitPos.field_1351 - 5.0, hitPos.field_1350 - 5.0, hitPos.field_1352 + 5.0, hitPos.field_1351 + 5.0, hitPos.field_1350 + 5.0);
                // Counts living entities in a 10-block cube around the impact that are no longer
                // alive, excluding the thrower.
                List<class_1309> killed = serverLevel.method_8390(class_1309.class, impactBox, (e) -> !e.method_5805() && e != owner);
                if (!killed.isEmpty()) {
                    // Looks up the yeet:creeper_cannon advancement and grants its creeper_kill
                    // criterion only if the lookup returns one.
                    class_8779 adv = serverPlayer.method_5682().method_3851().method_12896(class_2960.method_60655("yeet", "creeper_cannon"));
                    if (adv != null) {
                        serverPlayer.method_14236().method_12878(adv, "creeper_kill");
                    }
                }
            }
        }
        // Iron golem or very heavy mob: ground slam shockwave
        if (spawnedEntity instanceof class_1439 || weight >= 12.0) {
            // Reached by an iron golem at any weight or by any mob weighing 12 or more, so this
            // can stack with the wither, ghast or creeper effects above.
            serverLevel.method_65096(class_2398.field_11236, hitPos.field_1352, hitPos.field_1351 + 0.5, hitPos.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
            
            // Apply shockwave area damage & upward knockback
            class_238 slamArea = new class_238(hitPos.field_1352 - 6.0, hitPos.field_1351 - 2.0, hitPos.field_1350 - 6.0, hitPos.field_1352 + 6.0, hitPos.field_1351 + 3.0, hitPos.field_1350 + 6.0);
            List<class_1309> slammedVictims = serverLevel.method_8390(class_1309.class, slamArea, (entity) -> entity != owner && entity != spawnedEntity && entity.method_5805());
            for (class_1309 v : slammedVictims) {
                // Flat 12 damage regardless of speed or weight, followed by a straight upward push
                // of 0.6.
                v.method_64397(serverLevel, serverLevel.method_48963().method_48811(this, owner), 12.0f);
                v.method_5762(0.0, 0.6, 0.0);
                v.field_6037 = true;
            }
        }
        // Chicken
        if (spawnedEntity instanceof class_1428) {
            // Plays at volume 1.5 and pitch 1.2, with 25 particles in a tight spread around the
            // landing chicken.
            serverLevel.method_43128(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, class_3417.field_14601, class_3419.field_15254, 1.5f, 1.2f);
            serverLevel.method_65096(class_2398.field_11203, hitPos.field_1352, hitPos.field_1351 + 0.5, hitPos.field_1350, 25, 0.3, 0.3, 0.3, 0.1);
        }
        // Slime larger than the smallest size
        if (spawnedEntity instanceof class_1621 slimeEnt && slimeEnt.method_7152() > 1) {
            // Fires only when the slime's method_7152 exceeds 1, so the smallest size gets no
            // splash.
            serverLevel.method_65096(class_2398.field_11246, hitPos.field_1352, hitPos.field_1351 + 0.5, hitPos.field_1350, 30, 0.4, 0.4, 0.4, 0.15);
        }

        // 6. Safely cleanup the projectile
        this.method_31472();
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Keeps the id and the stripped mob NBT across save and load; the NBT key is omitted while
        // savedMobNbt is null.
        nbt.method_10582("MobTypeId", this.field_6011.method_12789(MOB_TYPE_ID));
        if (savedMobNbt != null) {
            nbt.method_10566("SavedMobNbt", savedMobNbt);
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Absent keys leave the current id and NBT untouched, so older saves keep the pig default.
        if (nbt.method_10545("MobTypeId")) {
            this.field_6011.method_12778(MOB_TYPE_ID, nbt.method_10558("MobTypeId"));
        }
        if (nbt.method_10545("SavedMobNbt")) {
            this.savedMobNbt = nbt.method_10562("SavedMobNbt");
        }
    }
}
