package com.example.yeet.mixin;

import com.example.yeet.client.fx.YeetHitStop;

import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class GameRendererMixin {

    /**
     * Runs at the start of every render call for the given tick counter.
     */
    @Inject(
        method = "method_3188",
        at = @At("HEAD"),
        cancellable = true
    )
    private void freezeWorldDuringHitStop(class_9779 tickCounter, CallbackInfo ci) {
        // While a hit-stop is active the world is not rendered this frame, so the view stays frozen.
        if (YeetHitStop.isActive()) {
            ci.cancel();
        }
    }
}
