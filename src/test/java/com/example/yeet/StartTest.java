package com.example.yeet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.yeet.client.YeetClientMod;
import com.example.yeet.config.YeetConfig;
import com.example.yeet.network.YeetImpactPayload;
import com.example.yeet.network.YeetRecoilPayload;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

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
import net.minecraft.class_2370;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {
    static {
        new Game();
    }

    private static boolean registered(Object registry, String id) {
        return ((class_2370<?>) registry).containsId(class_2960.method_12829(id));
    }

    @Test
    void j1ModStartRegistersEverything() {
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
    void j3ConfigIsWrittenWithDefaultsAndItsValuesChangeTheJobs() throws Exception {
        Path file = Path.of("config", "yeet.json");
        Files.deleteIfExists(file);
        YeetConfig.load();
        JsonObject written = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertEquals(1.0, written.get("damageMultiplier").getAsDouble());
        assertTrue(written.get("allowMobYeeting").getAsBoolean());
        assertEquals(32.0, written.get("maxThrowRange").getAsDouble());

        try {
            Files.writeString(file, "{\"allowMobYeeting\": false, \"damageMultiplier\": 2.0}");
            YeetConfig.load();
            Game game = new Game();
            class_1309 cow = game.spawn("minecraft:cow", 0.5, 64, 2.5);
            assertEquals("PASS", com.example.yeet.mob.MobGrabHandler.handleEntityInteract(game.player, game.world, class_1268.field_5808, cow).toString());
            game.useOnBlock(placeStone(game), net.minecraft.class_2350.field_11036);
            assertTrue(game.lastMessage().contains("Max Damage: 50.4 HP"), game.lastMessage());
        } finally {
            Files.delete(file);
            YeetConfig.load();
        }
        assertTrue(YeetConfig.get().allowMobYeeting);
    }

    private static net.minecraft.class_2338 placeStone(Game game) {
        net.minecraft.class_2338 pos = new net.minecraft.class_2338(0, 63, 2);
        game.world.method_8652(pos, net.minecraft.class_2246.field_10340.method_9564(), 3);
        return pos;
    }

    @Test
    void j6PunchWithEmptyGauntletLoadsTheMobAndOtherItemsAttack() {
        Game game = new Game();
        class_1309 pig = game.spawn("minecraft:pig", 0.5, 64, 1.5);
        game.player.method_7324(pig);
        assertFalse(pig.method_5805());
        assertEquals(20.0f, pig.method_6032());
        assertEquals("minecraft:pig", com.example.yeet.item.YeetGauntletItem.getLoadedMobType(game.gauntlet()));

        class_1309 cow = game.spawn("minecraft:cow", 0.5, 64, 1.5);
        game.player.method_7324(cow);
        assertEquals(19.0f, cow.method_6032(), "a loaded gauntlet attacks as usual");

        game.player.method_6122(class_1268.field_5808, new class_1799(net.minecraft.class_2246.field_10340));
        class_1309 sheep = game.spawn("minecraft:sheep", 0.5, 64, 1.5);
        game.player.method_7324(sheep);
        assertEquals(19.0f, sheep.method_6032());
    }
}
