/*
 * Checks mod start-up and the config file. It verifies that the main and client entrypoints
 * register the item, entity types, sounds, payloads, creative tab entries, listeners, renderers
 * and receivers, that config/yeet.json is written with defaults, and that edited values change
 * damage, shake, mob grabbing and throw range. It also checks that an empty gauntlet's punch loads
 * a mob. The config test runs main in a child JVM inside a temporary directory, and main prints
 * one line of measured results that the test compares as a string.
 */
package com.example.yeet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.yeet.client.YeetClientMod;
import com.example.yeet.entity.ThrownBlockEntity;
import com.example.yeet.mob.MobGrabHandler;
import com.example.yeet.network.YeetImpactPayload;
import com.example.yeet.network.YeetRecoilPayload;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2370;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    static {
        // j1 and j2 create no Game of their own, so they rely on this one, made when the class
        // loads, having started the mod.
        new Game();
    }

    private static boolean registered(Object registry, String id) {
        return ((class_2370<?>) registry).containsId(class_2960.method_12829(id));
    }

    @Test
    void j1ModStartRegistersEverything() {
        // Index 0 must hold the main entrypoint and index 1 (checked in j2) the client one, so the
        // start-up order is fixed.
        assertTrue(FabricLoaderImpl.INSTANCE.calledEntrypoints.get(0) instanceof YeetMod);
        assertEquals(YeetMod.YEET_GAUNTLET, class_7923.field_41178.method_63535(class_2960.method_12829("yeet:yeet_gauntlet")));
        assertTrue(registered(class_7923.field_41177, "yeet:thrown_block") && registered(class_7923.field_41177, "yeet:thrown_mob"));
        for (String sound : new String[] {"charge", "whoosh", "impact", "grab", "shatter"}) {
            assertTrue(registered(class_7923.field_41172, "yeet:" + sound), sound);
        }
        assertTrue(PayloadTypeRegistry.playS2C().codecs.containsKey(YeetImpactPayload.ID.comp_2242()));
        assertTrue(PayloadTypeRegistry.playS2C().codecs.containsKey(YeetRecoilPayload.ID.comp_2242()));
        assertTrue(class_7706.buildEntries(class_7706.field_40202).get(0).method_31574(YeetMod.YEET_GAUNTLET));
        assertTrue(class_7706.buildEntries(class_7706.field_41060).get(0).method_31574(YeetMod.YEET_GAUNTLET));
        // Exactly one listener is expected, so adding another handler to this event breaks the
        // test.
        assertEquals(1, UseEntityCallback.EVENT.listeners().size());
    }

    @Test
    void j2ClientStartRegistersRenderersHudTickAndReceivers() {
        assertTrue(FabricLoaderImpl.INSTANCE.calledEntrypoints.get(1) instanceof YeetClientMod);
        assertNotNull(EntityRendererRegistry.FACTORIES.get(YeetMod.THROWN_BLOCK_ENTITY_TYPE));
        assertNotNull(EntityRendererRegistry.FACTORIES.get(YeetMod.THROWN_MOB_ENTITY_TYPE));
        assertEquals(1, HudRenderCallback.EVENT.listeners().size());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
        assertTrue(ClientPlayNetworking.RECEIVERS.containsKey(YeetImpactPayload.ID.comp_2242()));
        assertTrue(ClientPlayNetworking.RECEIVERS.containsKey(YeetRecoilPayload.ID.comp_2242()));
    }

    @Test
    void j3ConfigIsReadAtStartWrittenWithDefaultsAndChangesTheJobs(@TempDir Path dir) throws Exception {
        // With the written defaults the grab shows 25.2 HP, the hit does 13.5 damage and 1.35
        // shake per unit of speed, the mount grab succeeds, and the block 39.5 away lies beyond
        // the default range of 32, so nothing is thrown.
        assertEquals("Max Damage: 25.2 HP] 13.500 1.350 SUCCESS false", start(dir));
        Path file = dir.resolve("config").resolve("yeet.json");
        JsonObject written = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertEquals(1.0, written.get("damageMultiplier").getAsDouble());
        assertTrue(written.get("allowMobYeeting").getAsBoolean());
        assertEquals(32.0, written.get("maxThrowRange").getAsDouble());

        Files.writeString(file, "{\"damageMultiplier\": 2.0, \"shakeIntensity\": 0.5, \"maxThrowRange\": 48.0, \"allowMobYeeting\": false}");
        // Multiplier 2.0 doubles 25.2 to 50.4 and 13.5 to 27.0, shake 0.5 halves 1.35 to 0.675,
        // mob yeeting off turns the mount grab into PASS, and range 48 reaches the block 39.5
        // away.
        assertEquals("Max Damage: 50.4 HP] 27.000 0.675 PASS true", start(dir));
    }

    /** Starts the game in a JVM of its own in the directory, as the README's start command does. */
    private static String start(Path dir) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        // Only the -javaagent options of this JVM are passed on to the child; other flags are not.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent:")).forEach(command::add);
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), StartTest.class.getName()));
        // The working directory is the temp dir, so the mod's config/yeet.json lands where the
        // test reads it; stderr is merged into the same stream.
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot block on a full pipe.
        List<String> output = new String(process.getInputStream().readAllBytes()).lines().toList();
        assertEquals(0, process.waitFor(), String.join("\n", output));
        // Only the last line counts, so main's printf has to be the final output.
        return output.get(output.size() - 1);
    }

    /**
     * The game started by start(): the mod has read config/yeet.json from the working directory.
     * Prints the damage shown on a grab, the direct hit's damage and the impact's shake per unit of
     * speed, the mount grab's result and whether the empty gauntlet reached a block 39.5 away.
     */
    public static void main(String[] args) {
        Game game = new Game();
        class_1309 zombie = game.spawn("minecraft:zombie", 0.5, 64, 6);
        // Health is raised to 100 so the hit cannot kill the zombie, and the damage can be read as
        // 100 minus the health left.
        zombie.method_6033(100.0f);
        game.grab(class_2246.field_10340);
        // The message is later cut at "Max", so only its damage part reaches the printed line.
        String shown = game.lastMessage();
        game.chargeAndRelease(20);
        // Dividing by the impact speed makes the printed damage and shake independent of how fast
        // the block flew.
        double speed = game.flyUntilGone(game.all(ThrownBlockEntity.class).get(0));
        float shake = Game.lastPayload(YeetImpactPayload.class).shakeIntensity();
        Object mount = MobGrabHandler.handleEntityInteract(game.player, game.world, class_1268.field_5808, game.spawn("minecraft:cow", 0.5, 64, 2.5));

        // A fresh Game with an empty gauntlet and one block at z 40 tests the range: the printed
        // flag is true only if a thrown block was spawned.
        Game far = new Game();
        far.stone(0, 65, 40, 0, 65, 40);
        far.chargeAndRelease(20);
        // Locale.ROOT keeps the decimal separator a dot, so the expected strings match under any
        // default locale.
        System.out.printf(Locale.ROOT, "%s %.3f %.3f %s %b%n", shown.substring(shown.indexOf("Max")), (100.0 - zombie.method_6032()) / speed,
                shake / speed, mount, !far.all(ThrownBlockEntity.class).isEmpty());
    }

    @Test
    void j6PunchWithEmptyGauntletLoadsTheMobAndOtherItemsAttack() {
        Game game = new Game();
        class_1309 pig = game.spawn("minecraft:pig", 0.5, 64, 1.5);
        // An empty gauntlet takes the pig instead of hurting it: its health stays 20.0 and the
        // gauntlet stores its type id.
        game.player.method_7324(pig);
        assertFalse(pig.method_5805());
        assertEquals(20.0f, pig.method_6032());
        assertEquals("minecraft:pig", com.example.yeet.item.YeetGauntletItem.getLoadedMobType(game.gauntlet()));

        class_1309 cow = game.spawn("minecraft:cow", 0.5, 64, 1.5);
        game.player.method_7324(cow);
        assertEquals(19.0f, cow.method_6032(), "a loaded gauntlet attacks as usual");

        // Another item in the main hand also makes an ordinary attack, costing the sheep 1.0
        // health like the cow.
        game.player.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10340));
        class_1309 sheep = game.spawn("minecraft:sheep", 0.5, 64, 1.5);
        game.player.method_7324(sheep);
        assertEquals(19.0f, sheep.method_6032());
    }
}
