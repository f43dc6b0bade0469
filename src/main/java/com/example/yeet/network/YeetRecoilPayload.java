/*
 * Carries a pitch kick and a yaw kick from server to client as two floats, pitch first, and write
 * and read must keep that order.
 */
package com.example.yeet.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record YeetRecoilPayload(
        float pitchKick,
        float yawKick
) implements class_8710 {
    public static final class_8710.class_9154<YeetRecoilPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("yeet", "recoil"));

    public static final class_9139<class_2540, YeetRecoilPayload> CODEC = class_8710.method_56484(
            YeetRecoilPayload::write,
            YeetRecoilPayload::read
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Both fields are floats and nothing in the stream labels them, so reading them in any other
     * order would silently swap the two kicks.
     */
    private static YeetRecoilPayload read(class_2540 buf) {
        return new YeetRecoilPayload(buf.readFloat(), buf.readFloat());
    }

    private static void write(YeetRecoilPayload payload, class_2540 buf) {
        buf.method_52941(payload.pitchKick);
        buf.method_52941(payload.yawKick);
    }
}
