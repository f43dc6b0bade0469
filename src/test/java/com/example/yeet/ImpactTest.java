/*
 * Tests what thrown blocks and mobs do when they land: damage and knockback, the impact payload,
 * sounds, drops, explosions, shatters, soft landings and NBT round trips. Each test uses a fresh
 * Game. throwBlock and throwMob load the gauntlet and release it along +z. Game.flyUntilGone ticks
 * until the thrown entity is removed and returns its speed in that last tick. Many expected values
 * are that speed times a weight times a fixed factor. A test that changes a shared YeetConfig
 * switch restores it in finally.
 */
package com.example.yeet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.yeet.config.YeetConfig;
import com.example.yeet.entity.ThrownBlockEntity;
import com.example.yeet.entity.ThrownMobEntity;
import com.example.yeet.network.YeetImpactPayload;
import com.example.yeet.sound.YeetSounds;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1452;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1621;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class ImpactTest {
    private final Game game = new Game();

    /** Loads the block through a grab and throws it along +z with the charge ticks. */
    private ThrownBlockEntity throwBlock(class_2248 block, int chargeTicks) {
        game.ticks(8);
        game.grab(block);
        game.chargeAndRelease(chargeTicks);
        // Index 0 is taken as the new throw, so each test flies the previous throw until it is
        // gone before throwing again.
        return game.all(ThrownBlockEntity.class).get(0);
    }

    /** Punches the mob into the gauntlet and throws it at full charge into the wall at z = 12. */
    private <T extends class_1309> T throwMob(String id, Class<T> type) {
        game.ticks(8);
        // The wall at z = 12 stops every mob throw.
        game.stone(-4, 60, 12, 4, 70, 12);
        game.player.method_7324(game.spawn(id, 0.5, 64, -3));
        game.chargeAndRelease(20);
        game.flyUntilGone(game.all(ThrownMobEntity.class).get(0));
        // Returns the landed mob, which exists again as its own type after impact.
        return game.all(type).get(0);
    }

    @Test
    void j11DirectHitDamagesKnocksBackSendsTheImpactAndDropsTheBlock() {
        class_1309 zombie = game.spawn("minecraft:zombie", 0.5, 64, 6);
        // Health 100 leaves room to measure the damage without killing the zombie.
        zombie.method_6033(100.0f);
        double speed = game.flyUntilGone(throwBlock(class_2246.field_10340, 20));
        // Damage is last speed × 3.0 (stone's weight) × 4.5. At speed 2.0 that is 27, leaving 73
        // health.
        assertEquals(100.0 - speed * 3.0 * 4.5, zombie.method_6032(), 1e-3);
        // Knockback pushes the zombie along +z at about 1.0.
        assertEquals(1.0, zombie.method_18798().field_1350, 0.01);
        YeetImpactPayload impact = Game.lastPayload(YeetImpactPayload.class);
        assertEquals(3.0, impact.weight());
        // Shake is speed × 3.0 × 0.45, a tenth of the damage. At speed 2.0 that is 2.7.
        assertEquals(speed * 3.0 * 0.45, impact.shakeIntensity(), 1e-3);
        assertEquals(0, impact.hitStopTicks());
        assertEquals(class_2248.method_9507(class_2246.field_10340.method_9564()), impact.blockRawId());
        assertEquals(1, Game.count(game.world, "sound", YeetSounds.IMPACT));
        // The stone comes back as a dropped stone item.
        assertTrue(game.all(class_1542.class).get(0).method_6983().method_31574(class_2246.field_10340.method_8389()));
    }

    @Test
    void theOwnerIsNeverHitByItsOwnBlock() {
        // Looking straight up throws the block upward. It falls back onto the thrower, whose
        // health stays at 20, and one item drops.
        game.player.method_36457(-90.0f);
        game.flyUntilGone(throwBlock(class_2246.field_10340, 20));
        assertEquals(20.0f, game.player.method_6032());
        assertEquals(1, game.all(class_1542.class).size(), "it fell back onto the thrower");
    }

    @Test
    void hitStopNeedsAHeavyFastHitAndTheSwitch() {
        game.stone(-4, 60, 12, 4, 70, 12);
        game.flyUntilGone(throwBlock(class_2246.field_10085, 20));
        // Iron into the wall gives 3 hit-stop ticks and bedrock gives 5. With the switch off, iron
        // gives 0.
        assertEquals(3, Game.lastPayload(YeetImpactPayload.class).hitStopTicks());
        game.flyUntilGone(throwBlock(class_2246.field_9987, 20));
        assertEquals(5, Game.lastPayload(YeetImpactPayload.class).hitStopTicks());
        YeetConfig.get().enableHitStop = false;
        try {
            game.flyUntilGone(throwBlock(class_2246.field_10085, 20));
            assertEquals(0, Game.lastPayload(YeetImpactPayload.class).hitStopTicks());
        } finally {
            YeetConfig.get().enableHitStop = true;
        }
    }

    @Test
    void bedrockHitsEverythingWithin10AndTntExplodes() {
        game.stone(-4, 60, 12, 4, 70, 12);
        // The cow at (9.5, 64, 9) is away from the flight line, yet bedrock still hits it: health
        // drops from 100 to 35 and it is pushed up at 1.2.
        class_1309 far = game.spawn("minecraft:cow", 9.5, 64, 9);
        far.method_6033(100.0f);
        game.flyUntilGone(throwBlock(class_2246.field_9987, 20));
        assertEquals(35.0f, far.method_6032());
        assertEquals(1.2, far.method_18798().field_1351, 1e-6);

        game.flyUntilGone(throwBlock(class_2246.field_10375, 20));
        class_1937.Recorded explosion = game.world.recorded("explosion").get(0);
        assertEquals(class_1937.class_7867.field_40891, explosion.what());
        // The TNT explodes at 4.5, and only the bedrock drops as an item.
        assertEquals(4.5f, explosion.args().get(0));
        assertEquals(1, game.all(class_1542.class).size(), "the bedrock dropped, the TNT did not");
    }

    @Test
    void fragileBlocksShatterIntoShrapnelAndLeaveNothing() {
        game.stone(-4, 60, 12, 4, 70, 12);
        // A cow near the wall at (2.5, 64, 11) is hurt by the shatter. The shatter sound plays
        // once and nothing drops.
        class_1309 near = game.spawn("minecraft:cow", 2.5, 64, 11);
        near.method_6033(100.0f);
        game.flyUntilGone(throwBlock(class_2246.field_10033, 20));
        assertEquals(1, Game.count(game.world, "sound", YeetSounds.SHATTER));
        assertTrue(near.method_6032() < 100.0f);
        assertTrue(game.all(class_1542.class).isEmpty());
    }

    @Test
    void softLandingPlacesTheBlockUnlessTheConfigSaysDrop() {
        // A stone floor at y = 63 over x -2 to 2 and z 3 to 8 catches the weak throws.
        game.stone(-2, 63, 3, 2, 63, 8);
        // Three charge ticks make the throw too slow for a hit-stop, and the iron ends up placed
        // at (0, 64, 4) on the floor.
        game.flyUntilGone(throwBlock(class_2246.field_10085, 3));
        assertEquals(0, Game.lastPayload(YeetImpactPayload.class).hitStopTicks(), "too slow for a hit-stop");
        assertTrue(game.world.method_8320(new class_2338(0, 64, 4)).method_27852(class_2246.field_10085));
        YeetConfig.get().softHitPlacesBlocks = false;
        try {
            // With placing switched off, the same landing drops one item instead.
            game.flyUntilGone(throwBlock(class_2246.field_10085, 3));
            assertEquals(1, game.all(class_1542.class).size());
        } finally {
            YeetConfig.get().softHitPlacesBlocks = true;
        }
    }

    @Test
    void j12ThrownMobLandsAsItselfAndHitsWhatItStrikes() {
        class_1309 zombie = game.spawn("minecraft:zombie", 0.5, 64, 6);
        zombie.method_6033(100.0f);
        class_1452 pig = game.spawn("minecraft:pig", 0.5, 64, -3);
        pig.method_6033(7.0f);
        game.player.method_7324(pig);
        game.chargeAndRelease(20);
        double speed = game.flyUntilGone(game.all(ThrownMobEntity.class).get(0));
        class_1452 landed = game.all(class_1452.class).get(0);
        assertEquals(7.0f, landed.method_6032());
        // Damage is speed × 2.5 × 3.5 and shake is speed × 2.5 × 0.35. At speed 2.0 those are 17.5
        // and 1.75.
        assertEquals(100.0 - speed * 2.5 * 3.5, zombie.method_6032(), 1e-3);
        assertEquals(speed * 2.5 * 0.35, Game.lastPayload(YeetImpactPayload.class).shakeIntensity(), 1e-3);
        assertEquals(1, Game.count(game.world, "sound", YeetSounds.IMPACT));
    }

    @Test
    void j12SpecialMobs() {
        class_1309 cow = game.spawn("minecraft:cow", 3.5, 64, 11);
        cow.method_6033(100.0f);
        throwMob("minecraft:wither", net.minecraft.class_1528.class);
        // The cow near the wall gets the effect for 160 ticks at level 1, and the wither explodes
        // at 3.5.
        assertEquals(new class_1293(net.minecraft.class_1294.field_5920, 160, 1), cow.statusEffects.get(0));
        assertEquals(3.5f, game.world.recorded("explosion").get(0).args().get(0));
        assertEquals(88.0f, cow.method_6032(), "weight 25 also slams for 12");

        throwMob("minecraft:chicken", class_1428.class);
        // Recordings add up across throws, so each count checks a sound no other mob in this test
        // plays.
        assertEquals(1, Game.count(game.world, "sound", class_3417.field_14601));
        throwMob("minecraft:warden", net.minecraft.class_7260.class);
        assertEquals(1, Game.count(game.world, "sound", class_3417.field_38830));
        throwMob("minecraft:ender_dragon", net.minecraft.class_1510.class);
        assertEquals(1, Game.count(game.world, "sound", class_3417.field_14671));

        class_1621 slime = game.spawn("minecraft:slime", 0.5, 64, -3);
        slime.method_7161(2, true);
        game.ticks(8);
        game.player.method_7324(slime);
        game.chargeAndRelease(20);
        game.flyUntilGone(game.all(ThrownMobEntity.class).get(0));
        // The size-2 slime lands at size 2, and a particle event with count 30 is recorded.
        assertEquals(2, game.all(class_1621.class).get(0).method_7152());
        assertTrue(game.world.recorded("particle").stream().anyMatch(r -> r.what() == net.minecraft.class_2398.field_11246 && r.args().get(0).equals(30)));
    }

    @Test
    void creeperCannonExplodesAndGrantsItsCriterionWhenSomethingDied() {
        game.spawn("minecraft:zombie", 0.5, 64, 6);
        throwMob("minecraft:creeper", class_1309.class);
        // The zombie at z = 6 dies, which grants the creeper criterion. The creeper is gone after
        // exploding at 4.0.
        assertTrue(game.all(class_1548.class).isEmpty());
        assertEquals(4.0f, game.world.recorded("explosion").get(0).args().get(0));
        // The criterion is the one data/yeet/advancement/creeper_cannon.json names.
        assertTrue(game.player.method_14236().granted.contains("yeet:creeper_cannon/creeper_kill"));
    }

    @Test
    void lightMobsFallSlowerAndAnUnknownTypeLandsAsThePig() {
        game.player.method_7324(game.spawn("minecraft:chicken", 0.5, 64, -3));
        game.chargeAndRelease(20);
        ThrownMobEntity chicken = game.all(ThrownMobEntity.class).get(0);
        game.ticks(1);
        // One tick after release the chicken's vertical speed is -0.015.
        assertEquals(-0.015, chicken.method_18798().field_1351, 1e-9);
        // Removed by hand so the unknown-type throw below starts with no thrown mob in the world.
        chicken.method_31472();

        game.stone(-4, 60, 12, 4, 70, 12);
        // A type id that matches no mob, with no data, launched at 2 along +z into the wall, lands
        // as a pig.
        ThrownMobEntity unknown = new ThrownMobEntity(game.world, game.player, "minecraft:not_a_mob", null);
        unknown.method_18799(new net.minecraft.class_243(0, 0, 2));
        game.world.method_8649(unknown);
        game.flyUntilGone(unknown);
        assertEquals(1, game.all(class_1452.class).size());
    }

    @Test
    void j13ThrownEntitiesKeepTheirDataThroughNbt() {
        ThrownBlockEntity block = throwBlock(class_2246.field_10085, 20);
        // Flags set before saving, so the round trip carries non-default values.
        block.isBoomerang = true;
        class_2487 nbt = block.method_5647(new class_2487());
        ThrownBlockEntity loaded = YeetMod.THROWN_BLOCK_ENTITY_TYPE.method_5883(game.world, null);
        loaded.method_5651(nbt);
        assertTrue(loaded.getBlockState().method_27852(class_2246.field_10085));
        assertTrue(loaded.isBoomerang);
        assertFalse(loaded.isSplitter);
        // One tick each gives the same tumble and position, so the loaded copy continues exactly
        // where the original was.
        block.method_5773();
        loaded.method_5773();
        assertEquals(block.tumbleYaw, loaded.tumbleYaw);
        assertEquals(block.method_19538().toString(), loaded.method_19538().toString());

        class_2487 mobData = new class_2487();
        mobData.method_10548("Health", 3.0f);
        ThrownMobEntity mob = new ThrownMobEntity(game.world, game.player, "minecraft:cow", mobData);
        ThrownMobEntity loadedMob = YeetMod.THROWN_MOB_ENTITY_TYPE.method_5883(game.world, null);
        loadedMob.method_5651(mob.method_5647(new class_2487()));
        assertEquals("minecraft:cow", loadedMob.getMobTypeId());
        // Sent straight down at 1 onto the stone at (0, 62, 0), it lands as a cow with the stored
        // health of 3.
        loadedMob.method_18799(new net.minecraft.class_243(0, -1, 0));
        game.stone(0, 62, 0, 0, 62, 0);
        game.world.method_8649(loadedMob);
        game.flyUntilGone(loadedMob);
        assertEquals(3.0f, game.all(net.minecraft.class_1430.class).get(0).method_6032());
    }
}
