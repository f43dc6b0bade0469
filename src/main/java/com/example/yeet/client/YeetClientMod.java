package com.example.yeet.client;

import com.example.yeet.YeetMod;
import com.example.yeet.client.fx.YeetCameraShake;
import com.example.yeet.client.fx.YeetHandAnimation;
import com.example.yeet.client.fx.YeetHitStop;
import com.example.yeet.client.hud.YeetChargeHud;
import com.example.yeet.client.render.ThrownBlockEntityRenderer;
import com.example.yeet.client.render.ThrownMobEntityRenderer;
import com.example.yeet.network.YeetImpactPayload;
import com.example.yeet.network.YeetRecoilPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class YeetClientMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register Thrown Block Entity Renderer
        EntityRendererRegistry.register(YeetMod.THROWN_BLOCK_ENTITY_TYPE, ThrownBlockEntityRenderer::new);

        // Register Thrown Mob Entity Renderer
        EntityRendererRegistry.register(YeetMod.THROWN_MOB_ENTITY_TYPE, ThrownMobEntityRenderer::new);

        // Register Custom HUD overlay
        HudRenderCallback.EVENT.register(YeetChargeHud::render);

        // Tick animations and FX at the end of each client tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // One tick of these counters per client tick, so durations in payloads are counted in
            // client ticks.
            YeetCameraShake.tick();
            YeetHitStop.tick();
            YeetHandAnimation.clientTick();
        });

        // Receive Impact Packet to trigger camera shake and hit stop
        ClientPlayNetworking.registerGlobalReceiver(YeetImpactPayload.ID, (payload, context) -> {
            // Receivers run off the main thread; effects are queued onto the client thread so the
            // static FX state is only touched there.
            context.client().execute(() -> {
                YeetCameraShake.addTrauma(payload.shakeIntensity());
                // A zero hit-stop means shake only, so an active freeze is not disturbed.
                if (payload.hitStopTicks() > 0) {
                    YeetHitStop.trigger(payload.hitStopTicks());
                }
            });
        });

        // Receive Recoil Packet to trigger recoil animation and camera kick
        ClientPlayNetworking.registerGlobalReceiver(YeetRecoilPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // The player can be null between worlds, so the camera kick is skipped instead of
                // throwing.
                if (context.player() != null) {
                    // Turn the camera by the payload's yaw/pitch kick
                    context.player().method_5872(payload.yawKick(), payload.pitchKick());

                    // Trigger our custom arm recoil
                    YeetHandAnimation.triggerRecoil();
                }
            });
        });

        System.out.println("[YEET] Initialized YEET! client mod successfully.");
    }
}
