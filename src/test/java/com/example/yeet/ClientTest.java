/*
 * Tests the client-side feedback of the gauntlet: camera shake, hit-stop, hand animation, charge
 * sounds, HUD text and the renderers. The client object, the shake and the hit-stop carry over
 * between tests. join therefore builds a fresh client world and player, runs 25 client ticks so
 * leftover effects run out, and clears the recorded events. A Game supplies the server side for
 * tests that throw something. Its payloads arrive at the same client that Game.lastPayload reads.
 * frame renders one frame and returns the context whose texts, items and fills the assertions
 * inspect.
 */
package com.example.yeet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.yeet.client.fx.YeetCameraShake;
import com.example.yeet.client.fx.YeetHitStop;
import com.example.yeet.client.sound.YeetSoundManager;
import com.example.yeet.entity.ThrownBlockEntity;
import com.example.yeet.entity.ThrownMobEntity;
import com.example.yeet.item.YeetGauntletItem;
import com.example.yeet.sound.YeetSounds;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1452;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_776;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * A separate server world used for the throws. Only its payloads reach the client world built
     * in join.
     */
    private final Game game = new Game();
    private final class_310 client = class_310.method_1551();
    private class_638 world;
    private class_746 player;

    /** The client joins a fresh world holding a gauntlet; shake, hit-stop and animations settle. */
    @BeforeEach
    void join() {
        world = new class_638();
        player = new class_746(world);
        player.method_5808(0.5, 64, 0.5, 0, 0);
        world.method_8649(player);
        player.method_6122(class_1268.field_5808, new class_1799(YeetMod.YEET_GAUNTLET));
        client.field_1687 = world;
        client.field_1724 = player;
        // Clears the flag that hudIsEmptyWhenHiddenOrWithoutTheGauntlet sets to hide the HUD, so
        // frames draw it.
        client.field_1690.field_1842 = false;
        ticks(25);
        // Sound and particle counts then start at zero in every test.
        world.recorded.clear();
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) client.tick();
    }

    private class_332 frame() {
        return client.field_1773.render(ignoreFreeze -> 0.0f);
    }

    private Matrix4f heldItemMatrix() {
        frame();
        // Copied so a later frame cannot change the value being compared.
        return new Matrix4f(client.field_1773.heldItemRenderer.lastMatrix);
    }

    @Test
    void j18ImpactShakesTheCameraAndFreezesTheViewAndRecoilKicksTheLook() {
        // The resting gauntlet transform and the world-frame count, taken before the throw so
        // later frames can be compared with them.
        Matrix4f rest = heldItemMatrix();
        int frames = client.field_1773.worldFrames;
        game.stone(-4, 60, 12, 4, 70, 12);
        // Bedrock thrown at full charge into the wall at z = 12. This is the heavy, fast hit that
        // ImpactTest measures as a 5-tick hit-stop.
        game.grab(class_2246.field_9987);
        game.chargeAndRelease(20);
        // The recoil payload sets the client player's pitch to -0.525 as soon as the throw leaves,
        // before the block lands.
        assertEquals(-0.525f, player.method_36455(), 1e-4, "the recoil packet kicked the look up");
        game.flyUntilGone(game.all(ThrownBlockEntity.class).get(0));

        assertTrue(YeetHitStop.isActive());
        frame();
        // While hit-stop is active the world is not drawn, so worldFrames keeps its count from
        // before the throw.
        assertEquals(frames, client.field_1773.worldFrames, "the hit-stop froze the world view");
        // The ends of five client ticks with the world's clock held, so the breathing sway, which
        // follows world time, is the same as at rest.
        for (int i = 0; i < 5; i++) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        // Five tick ends run out the 5-tick freeze.
        assertFalse(YeetHitStop.isActive());
        frame();
        assertEquals(frames + 1, client.field_1773.worldFrames);
        // The shake outlasts the freeze, so the camera's yaw and pitch still differ from the
        // player's.
        assertNotEquals(player.method_36454(), client.field_1773.camera.method_19330(), "shaken yaw");
        assertNotEquals(player.method_36455(), client.field_1773.camera.method_19329(), "shaken pitch");
        // The sway matches the rest frame, so any difference from it here comes from the recoil.
        assertNotEquals(rest, heldItemMatrix(), "the arm recoil still moves the gauntlet");
    }

    @Test
    void j19HandAnimationCuesEquipChargeAndFov() {
        // Switching from stone back to the gauntlet starts the equip. Exactly one equip cue is
        // recorded on the next tick.
        player.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10340));
        ticks(1);
        player.method_6122(class_1268.field_5808, new class_1799(YeetMod.YEET_GAUNTLET));
        ticks(1);
        assertEquals(1, Game.count(world, "sound", class_3417.field_14862.comp_349()));
        // The transform midway through the draw, compared once the draw completes.
        Matrix4f drawing = heldItemMatrix();
        // The draw completes at the ends of six client ticks; the world's clock, and so the sway,
        // is held.
        for (int i = 0; i < 6; i++) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        assertNotEquals(drawing, heldItemMatrix(), "the equip pop scales the gauntlet while it is drawn");
        // With the draw done and nothing charging, the factor the test name ties to FOV is 1.0.
        assertEquals(1.0f, player.method_3118(true, 0.0f));

        player.interactItem(class_1268.field_5808);
        // Twenty ticks of use charge fully. They record two charge cues whose second arguments
        // rise from 1.2 to 1.6, and the factor drops to 0.95.
        ticks(20);
        List<class_1937.Recorded> cues = world.recorded("sound").stream().filter(r -> r.what() == class_3417.field_15134).toList();
        assertEquals(2, cues.size());
        assertEquals(1.2f, cues.get(0).args().get(1));
        assertEquals(1.6f, cues.get(1).args().get(1));
        assertEquals(0.95f, player.method_3118(true, 0.0f), 1e-6);
        // Read before release and compared with a frame after release. The z offset between them
        // is -0.04, give or take the tremble.
        Vector3f charged = heldItemMatrix().getTranslation(new Vector3f());
        player.method_6075();
        // At the same world time, so only the pull (and the tremble of under 0.004) differs.
        assertEquals(-0.04f, charged.sub(heldItemMatrix().getTranslation(new Vector3f())).z, 0.004f, "pulled in while charging");
    }

    @Test
    void j20HudShowsChargeDistanceAndCards() {
        // An iron block at (0, 65, 4) is straight ahead at eye level. It becomes the target the
        // idle HUD describes.
        world.method_8652(new class_2338(0, 65, 4), class_2246.field_10085.method_9564(), 3);
        class_332 idle = frame();
        // The HUD shows distance, target line, block name, then weight and damage. 40.2 HP is
        // shown as 20.1 hearts, half the HP.
        assertEquals(List.of("3.5m", "🎯 TARGET ACQUIRED", "Iron Block", "⚖ 7.0kg   ⚔ 40.2 HP (20.1❤)"), idle.texts);
        assertEquals(1, idle.items.size());

        player.interactItem(class_1268.field_5808);
        ticks(10);
        // Ten of the twenty charge ticks show 50%, and all twenty show OVERDRIVE 100%.
        assertTrue(frame().texts.contains("50%"));
        ticks(10);
        assertTrue(frame().texts.contains("OVERDRIVE 100%"));
        player.method_6075();

        YeetGauntletItem.setLoadedBlock(player.method_6047(), class_2246.field_10375.method_9564());
        // The second text line tells a loaded block apart from a loaded mob.
        assertEquals("✦ LOADED PAYLOAD", frame().texts.get(1));
        class_1452 pig = game.spawn("minecraft:pig", 0.5, 64, 2);
        YeetGauntletItem.setLoadedMob(player.method_6047(), pig, world);
        assertEquals("✦ LOADED ENTITY", frame().texts.get(1));

        YeetGauntletItem.clearLoadedMob(player.method_6047());
        // Built straight from the registry type into the client world, because game.spawn would
        // put it in the server world.
        net.minecraft.class_1297 target = net.minecraft.class_7923.field_41177.method_63535(net.minecraft.class_2960.method_12829("minecraft:pig")).method_5883(world, null);
        target.method_5808(0.5, 64, 3, 0, 0);
        world.method_8649(target);
        // Looking down 30 degrees puts the pig at z = 3 under the crosshair, and the lock line
        // appears.
        player.method_36457(30.0f);
        assertTrue(frame().texts.contains("🎯 TARGET LOCKED"));
        target.method_5808(0.5, 64, 10.5, 0, 0);
        // At 7 degrees the look reaches the pig moved to z = 10.5, well inside the default
        // maxThrowRange of 32.
        player.method_36457(7.0f);
        assertTrue(frame().texts.contains("🎯 TARGET LOCKED"), "a mob 10 blocks away, inside the throw range");
    }

    @Test
    void hudIsEmptyWhenHiddenOrWithoutTheGauntlet() {
        client.field_1690.field_1842 = true;
        assertTrue(frame().texts.isEmpty());
        client.field_1690.field_1842 = false;
        // Without the gauntlet in hand, the HUD draws neither text nor fills.
        player.method_6122(class_1268.field_5808, new class_1799(class_2246.field_10340));
        class_332 context = frame();
        assertTrue(context.texts.isEmpty() && context.fills.isEmpty());
    }

    @Test
    void j21RenderersDrawTheTumblingBlockAndTheStoredMob() {
        class_776 blocks = client.field_1773.entityRenderDispatcher.blockRenderManager;
        ThrownBlockEntity block = new ThrownBlockEntity(YeetMod.THROWN_BLOCK_ENTITY_TYPE, world);
        block.setBlockState(class_2246.field_10085.method_9564());
        block.method_5814(0.5, 64, 5);
        block.method_18799(new class_243(0, 0, 2.0));
        world.method_8649(block);
        // One client tick lets the block move and tumble before it is drawn.
        ticks(1);
        // The drawn list keeps entries from earlier frames, so the size is taken first and this
        // frame's block is at that index. At a speed of 2.0 the stretch is 1 + 2.0 × 0.12 = 1.24.
        // The 0.4 cap is reached at about 3.33.
        int before = blocks.drawn.size();
        frame();
        class_776.Drawn drawn = blocks.drawn.get(before);
        assertTrue(drawn.state().method_27852(class_2246.field_10085));
        // Stretched by speed along the tumbled Y axis, by up to 0.4.
        assertEquals(1.0 + Math.min(0.4, block.method_18798().method_1033() * 0.12), drawn.matrix().getColumn(1, new Vector3f()).length(), 1e-3);

        block.setBlockState(class_2246.field_10499.method_9564());
        frame();
        // A block with no model adds no draw, so the count stays at before + 1.
        assertEquals(before + 1, blocks.drawn.size(), "a non-model block is not drawn");

        ThrownMobEntity mob = new ThrownMobEntity(YeetMod.THROWN_MOB_ENTITY_TYPE, world);
        mob.method_5814(0.5, 64, 8);
        world.method_8649(mob);
        int mobs = client.field_1773.entityRenderDispatcher.drawn.size();
        frame();
        // A thrown mob given no stored type is drawn as a pig entity.
        assertTrue(client.field_1773.entityRenderDispatcher.drawn.get(mobs).entity() instanceof class_1452);
    }

    @Test
    void j22SoundsShakeAndHitStopValues() {
        class_243 pos = new class_243(1, 2, 3);
        YeetSoundManager.playChargeHum(pos, 0.5f);
        YeetSoundManager.playWhoosh(pos, 10.0f);
        YeetSoundManager.playImpactCrunch(pos, 4.0);
        List<class_1937.Recorded> played = world.recorded("sound");
        assertEquals(List.of(YeetSounds.CHARGE, YeetSounds.WHOOSH, YeetSounds.IMPACT), played.stream().map(class_1937.Recorded::what).toList());
        // The three calls, with 0.5, 10.0 and 4.0, record their sounds in call order with argument
        // pairs (0.65, 0.9), (1.0, 1.6) and (1.2, 0.6).
        assertEquals(List.of(0.65f, 0.9f), played.get(0).args());
        assertEquals(List.of(1.0f, 1.6f), played.get(1).args());
        assertEquals(List.of(1.2f, 0.6f), played.get(2).args());

        YeetCameraShake.addTrauma(3.0f);
        // Trauma of 3.0 reads back as intensity 1.0, so the intensity caps at 1.0.
        assertEquals(1.0f, YeetCameraShake.getShakeIntensity());
        for (int i = 0; i < 50; i++) {
            // Over fifty reads, pitch stays within 4.5 and roll within 3.5.
            assertTrue(Math.abs(YeetCameraShake.getPitchOffset()) <= 4.5f && Math.abs(YeetCameraShake.getRollOffset()) <= 3.5f);
        }
        // Twenty ticks decay the shake until yaw plus roll is exactly zero.
        for (int i = 0; i < 20; i++) YeetCameraShake.tick();
        assertEquals(0.0f, YeetCameraShake.getYawOffset() + YeetCameraShake.getRollOffset());

        YeetHitStop.trigger(5);
        // The shorter trigger does not cut the first one short. After four ticks the 5-tick freeze
        // is still on, and the fifth tick ends it.
        YeetHitStop.trigger(2);
        for (int i = 0; i < 4; i++) YeetHitStop.tick();
        assertTrue(YeetHitStop.isActive(), "the longer freeze is kept");
        YeetHitStop.tick();
        assertFalse(YeetHitStop.isActive());
    }
}
