/*
 * Tests loading the gauntlet: grabbing a block, loading a mob by right-click or punch, releasing
 * either while sneaking, and the mount grab that carries a mob before throwing it. Each test uses
 * a fresh Game, whose player stands at (0.5, 64, 0.5) looking along +z, with the grab spot at (0,
 * 63, 2). Results are read from the interaction's result string, the gauntlet's stored data, the
 * newest action-bar line and the recorded sound and particle events.
 */
package com.example.yeet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.yeet.item.YeetGauntletItem;
import com.example.yeet.entity.ThrownMobEntity;
import com.example.yeet.mob.MobGrabHandler;
import com.example.yeet.sound.YeetSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1452;
import net.minecraft.class_1508;
import net.minecraft.class_1510;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class GrabTest {
    private final Game game = new Game();

    @Test
    void j4GrabBlockStoresItAndSurvivalRemovesIt() {
        // In survival the grab returns SUCCESS, stores the stone and leaves air where the stone
        // was.
        assertEquals("SUCCESS", game.grab(class_2246.field_10340).toString());
        assertTrue(YeetGauntletItem.getLoadedBlock(game.gauntlet()).method_27852(class_2246.field_10340));
        assertTrue(game.world.method_8320(game.below).method_26215());
        // One grab sound and one particle event go with the message.
        assertEquals("✦ Grabbed Block: Stone [Weight: 3.0kg | Max Damage: 25.2 HP]", game.lastMessage());
        assertEquals(YeetSounds.GRAB, game.world.recorded("sound").get(0).what());
        assertEquals(1, game.world.recorded("particle").size());

        // Full gauntlet, or air: nothing changes.
        assertEquals("PASS", game.grab(class_2246.field_9987).toString());
        assertEquals("PASS", game.useOnBlock(new class_2338(5, 70, 5), class_2350.field_11036).toString());
        // The first stone stays loaded through both refusals.
        assertTrue(YeetGauntletItem.getLoadedBlock(game.gauntlet()).method_27852(class_2246.field_10340));
    }

    @Test
    void creativeGrabKeepsTheBlockInTheWorld() {
        // With the creative flag set, the block stays in the world and is also loaded.
        game.player.creative = true;
        game.grab(class_2246.field_9987);
        assertTrue(game.world.method_8320(game.below).method_27852(class_2246.field_9987));
        assertTrue(YeetGauntletItem.hasLoadedBlock(game.gauntlet()));
    }

    @Test
    void j5RightClickLoadsMobsAndDragonPartsButRefusesPlayersDeadAndFull() {
        class_1452 pig = game.spawn("minecraft:pig", 0.5, 64, 2.5);
        // Health 7 marks this pig so its stored data can be checked.
        pig.method_6033(7.0f);
        assertEquals("SUCCESS", game.player.interactEntity(pig, class_1268.field_5808).toString());
        assertTrue(pig.method_31481());
        // Right-click removes the pig and stores its type, name and health, but not its UUID or
        // position.
        assertEquals("minecraft:pig", YeetGauntletItem.getLoadedMobType(game.gauntlet()));
        assertEquals("Pig", YeetGauntletItem.getLoadedMobName(game.gauntlet()));
        assertEquals(7.0f, YeetGauntletItem.getLoadedMobNbt(game.gauntlet()).method_10583("Health"));
        assertFalse(YeetGauntletItem.getLoadedMobNbt(game.gauntlet()).method_10545("UUID"));
        assertFalse(YeetGauntletItem.getLoadedMobNbt(game.gauntlet()).method_10545("Pos"));
        assertEquals(YeetSounds.GRAB, game.world.recorded("sound").get(0).what());
        assertEquals(1, game.world.recorded("particle").size());

        class_1428 chicken = game.spawn("minecraft:chicken", 0.5, 64, 2.5);
        // With the pig already loaded, the chicken is refused and stays alive.
        assertEquals("PASS", game.player.interactEntity(chicken, class_1268.field_5808).toString());
        assertTrue(chicken.method_5805());

        // A second Game gives an empty gauntlet. Another player and a mob at health 0 are both
        // refused and leave it empty.
        Game other = new Game();
        class_3222 stranger = new class_3222(other.server, other.world);
        other.world.method_8649(stranger);
        assertEquals("PASS", other.player.interactEntity(stranger, class_1268.field_5808).toString());
        class_1309 dead = other.spawn("minecraft:cow", 0.5, 64, 2.5);
        dead.method_6033(0.0f);
        assertEquals("PASS", other.player.interactEntity(dead, class_1268.field_5808).toString());
        assertFalse(YeetGauntletItem.hasLoadedMob(other.gauntlet()));

        class_1510 dragon = other.spawn("minecraft:ender_dragon", 0.5, 64, 8.5);
        // Interacting with a part built around the dragon loads the dragon itself, under its own
        // type, and removes it.
        assertEquals("SUCCESS", other.player.interactEntity(new class_1508(dragon), class_1268.field_5808).toString());
        assertEquals("minecraft:ender_dragon", YeetGauntletItem.getLoadedMobType(other.gauntlet()));
        assertTrue(dragon.method_31481());
    }

    @Test
    void j7SneakReleasesTheMobBesideTheFaceOrAlongTheLookAndTheBlockToTheInventory() {
        class_1452 pig = game.spawn("minecraft:pig", 0.5, 64, 2.5);
        pig.method_6033(7.0f);
        // The punch loads the pig, and with sneaking on, use releases it instead.
        game.player.method_7324(pig);
        game.player.method_5660(true);
        game.world.method_8652(game.below, class_2246.field_10340.method_9564(), 3);
        // The pig is released one block out from the used face of the block whose centre is (0.5,
        // 63.5, 2.5), and keeps its health of 7.
        assertEquals("SUCCESS", game.useOnBlock(game.below, class_2350.field_11034).toString());
        class_1452 released = game.all(class_1452.class).get(0);
        assertEquals("(1.50, 63.50, 2.50)", released.method_19538().toString());
        assertEquals(7.0f, released.method_6032());
        assertEquals("✦ Released mob safely", game.lastMessage());
        assertFalse(YeetGauntletItem.hasLoadedMob(game.gauntlet()));

        game.player.method_7324(released);
        // Loaded again by a punch and released by use with no block targeted.
        game.player.interactItem(class_1268.field_5808);
        // Eyes at 65.62, looking along +z: 1.5 ahead.
        assertEquals("(0.50, 65.62, 2.00)", game.all(class_1452.class).get(0).method_19538().toString());

        // Sneaking is turned off for the grab and back on for the release.
        game.player.method_5660(false);
        game.grab(class_2246.field_10340);
        game.player.method_5660(true);
        game.player.interactItem(class_1268.field_5808);
        // Sneak-use with a block loaded returns one stone item to the inventory and empties the
        // gauntlet.
        assertEquals(1, game.player.method_31548().method_18861(class_2246.field_10340.method_8389()));
        assertEquals("✦ Unloaded block back to inventory", game.lastMessage());
        assertFalse(YeetGauntletItem.hasLoadedBlock(game.gauntlet()));
    }

    @Test
    void j17MountGrabRidesThePlayerAndThrowsTheFirstPassenger() {
        class_1309 cow = game.spawn("minecraft:cow", 0.5, 64, 2.5);
        // The player as its own target is refused.
        assertEquals("PASS", MobGrabHandler.handleEntityInteract(game.player, game.world, class_1268.field_5808, game.player).toString());
        assertEquals("SUCCESS", MobGrabHandler.handleEntityInteract(game.player, game.world, class_1268.field_5808, cow).toString());
        // The mount grab makes the cow the player's passenger and reports the cow's weight as 2.5.
        assertEquals(cow, game.player.method_31483());
        assertEquals("✦ Grabbed Mob: Cow [Weight: 2.5kg | Max Damage: 24.5 HP]", game.lastMessage());

        // At charge 1.0 the first passenger is thrown: the cow is removed, the passenger list
        // empties, and a thrown cow leaves at speed 2.8.
        assertTrue(MobGrabHandler.throwGrabbedMob(game.player, game.world, 1.0f));
        assertTrue(cow.method_31481());
        assertTrue(game.player.method_5685().isEmpty());
        ThrownMobEntity thrown = game.all(ThrownMobEntity.class).get(0);
        assertEquals("minecraft:cow", thrown.getMobTypeId());
        assertEquals(2.8, thrown.method_18798().method_1033(), 1e-6);
        // With no passenger left, a second throw returns false.
        assertFalse(MobGrabHandler.throwGrabbedMob(game.player, game.world, 1.0f));
    }
}
