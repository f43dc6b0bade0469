package com.example.yeet.mixin;

import com.example.yeet.client.fx.YeetHandAnimation;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Moves the first-person gauntlet with the equip pop, charge pull and recoil kick.
 */
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {
    /**
     * Runs just before the item is drawn, inside the method's own matrix push and pop, so the
     * transform lands on top of vanilla's arm placement and is undone with it.
     */
    @Inject(
        method = "method_3228",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_759;method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V")
    )
    private void transformYeetGauntlet(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item,
                      float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // This runs for every item drawn in either hand, so the hand and stack are passed on for
        // the transform to choose its case. ci is never cancelled, so vanilla always draws the
        // item right after. The parameter list must keep method_3228's order, with CallbackInfo
        // last.
        YeetHandAnimation.transformHeldItem(player, hand, item, tickDelta, matrices);
    }
}
