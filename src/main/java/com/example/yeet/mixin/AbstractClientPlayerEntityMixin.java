package com.example.yeet.mixin;

import com.example.yeet.client.fx.YeetHandAnimation;

import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hooks into the client player's FOV multiplier so the gauntlet's FOV pinch
 * reaches the renderer.
 */
@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin {
    @Inject(method = "method_3118", at = @At("RETURN"), cancellable = true)
    private void applyYeetFovPinch(boolean firstPerson, float tickDelta, CallbackInfoReturnable<Float> cir) {
        // Only a multiplier below 1.0 narrows the returned FOV.
        float mult = YeetHandAnimation.getFovMultiplier((class_742) (Object) this, tickDelta);
        // Values of 1.0 or above leave vanilla's FOV untouched, so the effect can only pinch the
        // view inward and never widen it.
        if (mult < 1.0F) {
            // Scales whatever vanilla computed, so the pinch stacks on top of sprint or potion FOV
            // changes instead of replacing them.
            cir.setReturnValue(cir.getReturnValue() * mult);
        }
    }
}
