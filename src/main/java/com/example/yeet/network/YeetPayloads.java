/*
 * Registers the impact and recoil payloads, each with its own ID and codec, for server-to-client
 * play traffic; run it before either payload is sent.
 */
package com.example.yeet.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class YeetPayloads {
    public static void register() {
        PayloadTypeRegistry.playS2C().register(YeetImpactPayload.ID, YeetImpactPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(YeetRecoilPayload.ID, YeetRecoilPayload.CODEC);
    }
}
