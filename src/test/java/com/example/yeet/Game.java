package com.example.yeet;

import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * The game's side of a test: the loader starts the mod once per JVM, then each test gets a fresh
 * server world with one player standing at (0.5, 64, 0.5) holding an empty gauntlet.
 */
final class Game {
    static {
        // The static block runs once per JVM, when the first Game is made. Every test class
        // creates one, so the mod is launched before any registry use.
        FabricLoaderImpl.INSTANCE.launch();
    }

    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    final class_3222 player = new class_3222(server, world);
    /** Where grab places its block: under the player's look, two blocks ahead. */
    final class_2338 below = new class_2338(0, 63, 2);

    Game() {
        player.method_5808(0.5, 64, 0.5, 0, 0);
        world.method_8649(player);
        player.method_6122(class_1268.field_5808, new class_1799(YeetMod.YEET_GAUNTLET));
    }

    /** Stone from (x1, y, z1) to (x2, y, z2). */
    void stone(int x1, int y1, int z1, int x2, int y2, int z2) {
        // Every axis is inclusive, and each lower bound must not exceed its upper bound, or
        // nothing is placed.
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++)
                    world.method_8652(new class_2338(x, y, z), class_2246.field_10340.method_9564(), 3);
    }

    /** Ticks until the entity leaves the world; returns its speed in the tick it ended. */
    double flyUntilGone(class_1297 entity) {
        double speed = 0;
        // The loop is capped at 400 ticks so a throw that never ends cannot hang a test. It
        // returns 0 if the entity is already gone.
        for (int i = 0; i < 400 && !entity.method_31481(); i++) {
            // Read before the tick, so the value is the speed going into the tick that ended the
            // flight.
            speed = entity.method_18798().method_1033();
            world.tick();
        }
        return speed;
    }

    class_1799 gauntlet() {
        return player.method_6047();
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) world.tick();
    }

    /** Holds use for the ticks, then releases. */
    void chargeAndRelease(int ticks) {
        // With 0 ticks, use is released in the same tick it starts.
        player.interactItem(class_1268.field_5808);
        ticks(ticks);
        player.method_6075();
    }

    Object useOnBlock(class_2338 pos, class_2350 side) {
        return player.interactBlock(class_1268.field_5808, new class_3965(pos.method_46558(), side, pos, false));
    }

    /** Places the block below and uses the gauntlet on its top. */
    Object grab(class_2248 block) {
        world.method_8652(below, block.method_9564(), 3);
        return useOnBlock(below, class_2350.field_11036);
    }

    static long count(class_1937 world, String kind, Object what) {
        return world.recorded(kind).stream().filter(r -> r.what() == what).count();
    }

    static <T> T lastPayload(Class<T> type) {
        List<Object> payloads = class_310.method_1551().receivedPayloads;
        // Throws if nothing was received, or if the last payload is of another type.
        return type.cast(payloads.get(payloads.size() - 1));
    }

    @SuppressWarnings("unchecked")
    <T extends class_1297> T spawn(String id, double x, double y, double z) {
        class_1297 entity = ((class_1299<?>) class_7923.field_41177.method_63535(class_2960.method_12829(id))).method_5883(world, null);
        entity.method_5808(x, y, z, 0, 0);
        world.method_8649(entity);
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment.
        return (T) entity;
    }

    String lastMessage() {
        // This is the latest action-bar message; it throws if there is none.
        return player.actionBar.get(player.actionBar.size() - 1).getString();
    }

    <T extends class_1297> List<T> all(Class<T> type) {
        // Stream.toList returns an unmodifiable snapshot, so entities spawned later do not appear
        // in it.
        return world.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }
}
