/*
 * Carries one impact event from server to client: the hit position, the block's weight, the shake
 * strength, the hit-stop length and an int id for the block state. The codec pairs write and read,
 * and the two must keep the same field order and types so both ends agree on the layout.
 */
package com.example.yeet.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record YeetImpactPayload(
        double x, double y, double z,
        double weight,
        float shakeIntensity,
        int hitStopTicks,
        int blockRawId
) implements class_8710 {
    public static final class_8710.class_9154<YeetImpactPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("yeet", "impact"));

    public static final class_9139<class_2540, YeetImpactPayload> CODEC = class_8710.method_56484(
            YeetImpactPayload::write,
            YeetImpactPayload::read
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Fields are read in declaration order. Adding or reordering a component needs the same change
     * in write, or every later field is misread.
     */
    private static YeetImpactPayload read(class_2540 buf) {
        return new YeetImpactPayload(buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readDouble(),
                buf.readFloat(), buf.readInt(), buf.readInt());
    }

    private static void write(YeetImpactPayload payload, class_2540 buf) {
        buf.method_52940(payload.x);
        buf.method_52940(payload.y);
        buf.method_52940(payload.z);
        buf.method_52940(payload.weight);
        buf.method_52941(payload.shakeIntensity);
        buf.method_53002(payload.hitStopTicks);
        buf.method_53002(payload.blockRawId);
    }
}
