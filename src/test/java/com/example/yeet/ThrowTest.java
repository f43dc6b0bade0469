/*
 * Tests charging and throwing with the gauntlet, from the client-only charge effects through the
 * launch of a loaded block, a loaded mob or the block in sight, with recoil, cooldown, payload and
 * advancement, to flight, lifetime and the Recoil, Splitter and Boomerang enchantments. Each test
 * drives the Game field through grab, chargeAndRelease and ticks, then reads the entities, records
 * and payloads left behind. Some tests build an extra Game or client world for a second case.
 */
package com.example.yeet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.yeet.enchantment.YeetEnchantments;
import com.example.yeet.entity.ThrownBlockEntity;
import com.example.yeet.entity.ThrownMobEntity;
import com.example.yeet.item.YeetGauntletItem;
import com.example.yeet.network.YeetRecoilPayload;
import com.example.yeet.sound.YeetSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_1799;

import org.junit.jupiter.api.Test;

class ThrowTest {
    private final Game game = new Game();

    @Test
    void j8ChargingShowsSwirlAndSoundsOnTheClientOnly() {
        // The client world and player are set on the object class_310.method_1551 returns, and the
        // player holds the gauntlet in the main hand before use starts.
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687);
        client.field_1687.method_8649(client.field_1724);
        client.field_1724.method_6122(class_1268.field_5808, new class_1799(YeetMod.YEET_GAUNTLET));
        assertEquals("CONSUME", client.field_1724.interactItem(class_1268.field_5808).toString());
        assertEquals("field_8953", YeetMod.YEET_GAUNTLET.method_7853(client.field_1724.method_6030()).name());
        for (int i = 0; i < 20; i++) client.tick();
        // After 20 client ticks the charge must have recorded 17 and 3 particles of two types, 5
        // charge sounds and 1 other sound, and the last check wants 20, the number of ticks run.
        assertEquals(17, Game.count(client.field_1687, "particle", class_2398.field_29644));
        assertEquals(3, Game.count(client.field_1687, "particle", class_2398.field_11240));
        assertEquals(5, Game.count(client.field_1687, "sound", YeetSounds.CHARGE));
        assertEquals(1, Game.count(client.field_1687, "sound", class_3417.field_26980));
        assertEquals(20, client.field_1724.method_6048());

        game.player.interactItem(class_1268.field_5808);
        game.ticks(20);
        assertTrue(game.world.recorded.isEmpty(), "the server side adds nothing while charging");
        client.field_1724.method_6075();
    }

    @Test
    void j9ThrowLaunchesTheLoadedBlockWithRecoilCooldownPacketAndAdvancement() {
        game.grab(class_2246.field_10340);
        game.chargeAndRelease(20);
        ThrownBlockEntity thrown = game.all(ThrownBlockEntity.class).get(0);
        assertTrue(thrown.getBlockState().method_27852(class_2246.field_10340));
        // A 20-tick charge gives the thrown block the vector (0, 0, 2.80) along +z, and the
        // player's becomes (0.00, 0.08, -0.35); the recoil payload carries -3.5.
        assertEquals("(0.00, 0.00, 2.80)", thrown.method_18798().toString());
        assertEquals(game.player, thrown.method_24921());
        assertFalse(YeetGauntletItem.hasLoadedBlock(game.gauntlet()));
        assertEquals("(0.00, 0.08, -0.35)", game.player.method_18798().toString());
        assertEquals(1, Game.count(game.world, "sound", YeetSounds.WHOOSH));
        // The gauntlet is now cooling down, which is why a second use returns PASS.
        assertTrue(game.player.method_7357().method_7904(game.gauntlet()));
        assertEquals(new YeetRecoilPayload(-3.5f, 0f), Game.lastPayload(YeetRecoilPayload.class));
        // The criterion is the one data/yeet/advancement/physics_not_included.json names.
        assertTrue(game.player.method_14236().granted.contains("yeet:physics_not_included/throw_block"));
        assertEquals("PASS", game.player.interactItem(class_1268.field_5808).toString(), "cooling down");
    }

    @Test
    void j9ThrowLaunchesTheLoadedMobAndTheBlockInSight() {
        game.player.method_7324(game.spawn("minecraft:pig", 0.5, 64, 1.5));
        game.chargeAndRelease(10);
        ThrownMobEntity mob = game.all(ThrownMobEntity.class).get(0);
        assertEquals("minecraft:pig", mob.getMobTypeId());
        // A 10-tick charge gives length 1.4 here, while 20 ticks give 2.8 in the block test above,
        // 0.14 per tick in both.
        assertEquals(1.4, mob.method_18798().method_1033(), 1e-6);
        assertFalse(YeetGauntletItem.hasLoadedMob(game.gauntlet()));

        Game empty = new Game();
        empty.chargeAndRelease(20);
        // With nothing loaded and no block in sight, the release sends this message.
        assertEquals("✦ Gauntlet empty! Right-click a block or mob to grab first.", empty.lastMessage());
        empty.ticks(8);
        // Once a block sits in sight, the same release removes it from the world and throws it
        // with the same block state.
        empty.stone(0, 65, 6, 0, 65, 6);
        empty.chargeAndRelease(20);
        assertTrue(empty.world.method_8320(new class_2338(0, 65, 6)).method_26215());
        assertTrue(empty.all(ThrownBlockEntity.class).get(0).getBlockState().method_27852(class_2246.field_10340));
    }

    @Test
    void theBlockInSightStaysWhereThePlayerMayNotChangeTheWorld() {
        game.stone(0, 65, 6, 0, 65, 6);
        game.player.allowModifyWorld = false;
        game.chargeAndRelease(20);
        game.ticks(8);
        game.player.allowModifyWorld = true;
        game.world.spawnProtection = 16;
        game.chargeAndRelease(20);
        // Both attempts come before the checks, so the block must survive the missing permission
        // and the spawn protection alike, and no thrown block may appear.
        assertFalse(game.world.method_8320(new class_2338(0, 65, 6)).method_26215());
        assertTrue(game.all(ThrownBlockEntity.class).isEmpty());
    }

    @Test
    void chargeUnderTheFloorKeepsTheContentAndCreativeKeepsTheLoadedBlock() {
        game.grab(class_2246.field_10340);
        // A 2-tick charge throws nothing and keeps the block; in creative a 3-tick charge throws
        // one and still keeps the loaded block.
        game.chargeAndRelease(2);
        assertTrue(YeetGauntletItem.hasLoadedBlock(game.gauntlet()));
        assertTrue(game.all(ThrownBlockEntity.class).isEmpty());
        game.player.creative = true;
        game.chargeAndRelease(3);
        assertEquals(1, game.all(ThrownBlockEntity.class).size());
        assertTrue(YeetGauntletItem.hasLoadedBlock(game.gauntlet()));
    }

    @Test
    void j10FlightTumblesWithDragAndGravityLeavesTrailsAndEndsAfter300Ticks() {
        game.grab(class_2246.field_10340);
        game.chargeAndRelease(20);
        ThrownBlockEntity thrown = game.all(ThrownBlockEntity.class).get(0);
        class_243 before = thrown.method_19538();
        game.ticks(1);
        // One tick after launch z drops from 2.80 to 2.76 and y from 0 to -0.04, yet the move
        // covered 2.8, so the position advanced with the launch vector before drag and gravity
        // changed it.
        assertEquals("(0.00, -0.04, 2.76)", thrown.method_18798().toString());
        assertEquals(2.8, thrown.method_19538().method_1020(before).method_1033(), 1e-6);
        assertTrue(thrown.tumblePitch != thrown.prevTumblePitch && thrown.tumbleRoll != thrown.prevTumbleRoll);
        // 1 + 299 = 300 ticks leave it alive; the 301st tick removes it.
        game.ticks(299);
        assertFalse(thrown.method_31481());
        game.ticks(1);
        assertTrue(thrown.method_31481());

        // A copy ticking in a client world emits trail particles, and the first one recorded must
        // be of type class_2398.field_11217.
        class_638 clientWorld = new class_638();
        ThrownBlockEntity copy = new ThrownBlockEntity(YeetMod.THROWN_BLOCK_ENTITY_TYPE, clientWorld);
        copy.method_18799(new class_243(0, 0, 1));
        clientWorld.method_8649(copy);
        clientWorld.tick();
        assertEquals(class_2398.field_11217, ((net.minecraft.class_2388) clientWorld.recorded("particle").get(0).what()).type());
    }

    @Test
    void j16EnchantmentsComeFromTheDataFilesAndShapeTheThrow() {
        class_1799 stack = game.gauntlet();
        // Levels past the enchantment's maximum are refused, and so are enchantments on items
        // other than the gauntlet.
        assertFalse(game.server.enchant(stack, YeetEnchantments.RECOIL, 4), "Recoil stops at III");
        assertTrue(game.server.enchant(stack, YeetEnchantments.RECOIL, 2));
        assertTrue(game.server.enchant(stack, YeetEnchantments.SPLITTER, 1));
        assertEquals(2, YeetEnchantments.getRecoilLevel(stack));
        assertTrue(YeetEnchantments.hasSplitter(stack));
        assertFalse(YeetEnchantments.hasBoomerang(stack));
        assertFalse(game.server.enchant(new class_1799(class_2246.field_10340), YeetEnchantments.BOOMERANG, 1));

        game.grab(class_2246.field_10340);
        game.chargeAndRelease(20);
        // Recoil II makes the player's vector end in -1.35, where j9 gets -0.35 without it.
        assertEquals("(0.00, 0.08, -1.35)", game.player.method_18798().toString());
        ThrownBlockEntity thrown = game.all(ThrownBlockEntity.class).get(0);
        assertTrue(thrown.isSplitter);
        // The splitter splits on the 8th tick: there is one block after 7 ticks and three after 8,
        // and the two fragments carry no splitter flag.
        game.ticks(7);
        assertEquals(1, game.all(ThrownBlockEntity.class).size());
        game.ticks(1);
        List<ThrownBlockEntity> all = game.all(ThrownBlockEntity.class);
        assertEquals(3, all.size());
        assertFalse(all.get(1).isSplitter || all.get(2).isSplitter);
        assertTrue(all.get(1).method_18798().field_1352 > 0 && all.get(2).method_18798().field_1352 < 0, "fragments spread to both sides");
    }

    @Test
    void aSplitterWhoseOwnerIsGoneStillSplits() {
        // The block is built directly rather than thrown, with vector (0, 0, 1); the split still
        // comes 8 ticks after spawning even though the owner is gone.
        ThrownBlockEntity thrown = new ThrownBlockEntity(game.world, game.player, class_2246.field_10340.method_9564());
        thrown.isSplitter = true;
        thrown.method_18799(new class_243(0, 0, 1));
        game.world.method_8649(thrown);
        game.player.method_31472();
        game.ticks(8);
        assertEquals(3, game.all(ThrownBlockEntity.class).size());
    }

    @Test
    void boomerangHomesBackAndIsCaught() {
        assertTrue(game.server.enchant(game.gauntlet(), YeetEnchantments.BOOMERANG, 1));
        game.grab(class_2246.field_10340);
        game.chargeAndRelease(20);
        ThrownBlockEntity thrown = game.all(ThrownBlockEntity.class).get(0);
        // With Boomerang the block comes back: once it is removed, the player's inventory counts
        // one of the block's item and no entity of class_1542 is left in the world.
        game.flyUntilGone(thrown);
        assertTrue(thrown.method_31481());
        assertEquals(1, game.player.method_31548().method_18861(class_2246.field_10340.method_8389()));
        assertTrue(game.all(net.minecraft.class_1542.class).isEmpty(), "caught, not dropped");
    }
}
