/*
 * Draws a thrown mob by rendering a real entity of the type named in the render state, rotated by
 * interpolated tumble angles. method_62354 fills the state with the type id, the angles and the
 * tick progress. method_3936 keeps one entity instance in the renderer, creating a new one only
 * when the type id changes, and passes it to the entity render dispatcher at the rotated origin.
 */
package com.example.yeet.client.render;

import com.example.yeet.entity.ThrownMobEntity;

import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class ThrownMobEntityRenderer extends class_897<ThrownMobEntity, ThrownMobEntityRenderer.ThrownMobRenderState> {
    private final class_898 dispatcher;
    /**
     * The cache is shared by every thrown mob this renderer draws. With two different mob types on
     * screen, each switch between them creates a fresh entity.
     */
    private class_1297 cachedEntity = null;
    private String cachedTypeId = "";

    public static class ThrownMobRenderState extends class_10017 {
        public String mobTypeId = "minecraft:pig";
        public float pitch;
        public float yaw;
        public float roll;
        public float tickDelta;
    }

    public ThrownMobEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.dispatcher = context.method_32166();
        this.field_4673 = 0.4f;
    }

    @Override
    public ThrownMobRenderState method_55269() {
        return new ThrownMobRenderState();
    }

    @Override
    public void method_62354(ThrownMobEntity entity, ThrownMobRenderState state, float tickProgress) {
        super.method_62354(entity, state, tickProgress);
        state.mobTypeId = entity.getMobTypeId();
        state.pitch = class_3532.method_16439(tickProgress, entity.prevTumblePitch, entity.tumblePitch);
        state.yaw = class_3532.method_16439(tickProgress, entity.prevTumbleYaw, entity.tumbleYaw);
        state.roll = class_3532.method_16439(tickProgress, entity.prevTumbleRoll, entity.tumbleRoll);
        state.tickDelta = tickProgress;
    }

    @Override
    public void method_3936(ThrownMobRenderState state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Lift 0.4 before rotating so the mob tumbles about a point above its feet rather than its
        // base.
        matrices.method_22904(0.0d, 0.4d, 0.0d);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(state.yaw));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(state.pitch));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(state.roll));

        String typeId = state.mobTypeId;
        // Rebuild when the type id differs from the last one seen, or when nothing is cached yet.
        if (!typeId.equals(this.cachedTypeId) || this.cachedEntity == null) {
            this.cachedTypeId = typeId;
            // A null result from parsing the id skips creation.
            class_2960 id = class_2960.method_12829(typeId);
            if (id != null) {
                class_1299<?> type = class_7923.field_41177.method_63535(id);
                // Creating an entity needs the client world. With no world loaded, nothing is
                // created and nothing is drawn.
                if (type != null && class_310.method_1551().field_1687 != null) {
                    this.cachedEntity = type.method_5883(class_310.method_1551().field_1687, class_3730.field_16461);
                }
            }
        }

        if (this.cachedEntity != null) {
            // The cached entity is drawn at the local origin, so the lift and rotations above
            // position it. tickDelta is passed through for its own animation.
            this.dispatcher.method_62424(this.cachedEntity, 0.0d, 0.0d, 0.0d, state.tickDelta, matrices, vertexConsumers, light);
        }

        matrices.method_22909();
        super.method_3936(state, matrices, vertexConsumers, light);
    }
}
