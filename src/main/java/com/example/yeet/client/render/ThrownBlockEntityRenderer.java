/*
 * Draws a thrown block entity as a tumbling block model that stretches along its local vertical
 * axis as it speeds up. method_62354 copies what drawing needs into a ThrownBlockRenderState: the
 * block state, three tumble angles blended between the previous and current tick by tickProgress,
 * and the length of the velocity vector. method_3936 then reads only that state, so any per-frame
 * value it needs must first be copied there.
 */
package com.example.yeet.client.render;

import com.example.yeet.entity.ThrownBlockEntity;

import net.minecraft.class_10017;
import net.minecraft.class_2246;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public class ThrownBlockEntityRenderer extends class_897<ThrownBlockEntity, ThrownBlockEntityRenderer.ThrownBlockRenderState> {
    private final class_776 blockRenderManager;

    public static class ThrownBlockRenderState extends class_10017 {
        public class_2680 blockState = class_2246.field_10340.method_9564();
        public float pitch;
        public float yaw;
        public float roll;
        public double speed;
    }

    public ThrownBlockEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.blockRenderManager = context.method_43337();
        this.field_4673 = 0.5f;
    }

    @Override
    public ThrownBlockRenderState method_55269() {
        return new ThrownBlockRenderState();
    }

    @Override
    public void method_62354(ThrownBlockEntity entity, ThrownBlockRenderState state, float tickProgress) {
        super.method_62354(entity, state, tickProgress);
        state.blockState = entity.getBlockState();
        state.pitch = class_3532.method_16439(tickProgress, entity.prevTumblePitch, entity.tumblePitch);
        state.yaw = class_3532.method_16439(tickProgress, entity.prevTumbleYaw, entity.tumbleYaw);
        state.roll = class_3532.method_16439(tickProgress, entity.prevTumbleRoll, entity.tumbleRoll);
        state.speed = entity.method_18798().method_1033();
    }

    @Override
    public void method_3936(ThrownBlockRenderState state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_2680 blockState = state.blockState;
        // Only block states whose render type equals class_2464.field_11458 are drawn here. Other
        // block states draw nothing in this branch, but the superclass call below still runs.
        if (blockState != null && blockState.method_26217() == class_2464.field_11458) {
            matrices.method_22903();
            // Lift by half a block so the rotations below pivot around the block's centre; the
            // -0.5 shift further down moves the corner-anchored model so that centre sits on the
            // pivot.
            matrices.method_22904(0.0d, 0.5d, 0.0d);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(state.yaw));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(state.pitch));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(state.roll));

            // Stretch grows by 0.12 per unit of speed and is capped at 1.4. For example, speed 1.0
            // gives stretch 1.12 and squash 1/sqrt(1.12) ≈ 0.945. Because stretch × squash² = 1,
            // the block's volume is kept.
            float stretchFactor = 1.0f + (float)Math.min(0.4, state.speed * 0.12);
            float squashFactor = 1.0f / (float)Math.sqrt(stretchFactor);
            matrices.method_22905(squashFactor, stretchFactor, squashFactor);

            matrices.method_22904(-0.5d, -0.5d, -0.5d);
            this.blockRenderManager.method_3353(blockState, matrices, vertexConsumers, light, class_4608.field_21444);
            // This pop matches the push above, so the superclass draws with the matrices
            // unchanged.
            matrices.method_22909();
        }
        super.method_3936(state, matrices, vertexConsumers, light);
    }
}
