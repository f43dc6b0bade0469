/*
 * Adds the yaw and pitch offsets from YeetCameraShake to the camera's rotation, injected at the
 * tail of method_19321 so the shake lands on top of the rotation that method has just set.
 */
package com.example.yeet.mixin;

import com.example.yeet.client.fx.YeetCameraShake;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow protected abstract void method_19325(float yaw, float pitch);
    @Shadow public abstract float method_19330(); // yaw
    @Shadow public abstract float method_19329(); // pitch

    @Inject(method = "method_19321", at = @At("TAIL"))
    private void addYeetShake(class_1922 area, class_1297 focusedEntity,
                                           boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        float shakeYaw = YeetCameraShake.getYawOffset();
        float shakePitch = YeetCameraShake.getPitchOffset();
        if (shakeYaw != 0.0F || shakePitch != 0.0F) {
            // Both axes go through the shadowed setter together, so a shake on one axis passes the
            // unchanged current value for the other; when both offsets are zero the call is
            // skipped and the rotation stays as set.
            method_19325(this.method_19330() + shakeYaw, this.method_19329() + shakePitch);
        }
    }
}
