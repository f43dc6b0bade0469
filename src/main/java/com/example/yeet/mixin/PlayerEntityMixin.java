/*
 * Intercepts the player's attack on a target, and when the main-hand stack is the yeet gauntlet
 * and holds neither a mob nor a block, stores the hit mob in the gauntlet instead of attacking it.
 * A class_1508 target is resolved to the entity in its field_7007 before any checks. Only the
 * empty-gauntlet case cancels the attack, so every other case runs the normal attack.
 */
package com.example.yeet.mixin;

import com.example.yeet.YeetMod;
import com.example.yeet.item.YeetGauntletItem;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1508;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(
        method = "method_7324",
        at = @At("HEAD"),
        cancellable = true
    )
    private void yeetAttackGrab(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657)(Object) this;
        class_1799 stack = player.method_6047();

        if (!stack.method_31574(YeetMod.YEET_GAUNTLET)) {
            return;
        }

        class_1309 mobTarget = null;
        if (target instanceof class_1309 living) {
            mobTarget = living;
        } else if (target instanceof class_1508 dragonPart) {
            // The owner from field_7007 is what gets checked and stored, not the hit class_1508
            // itself.
            mobTarget = dragonPart.field_7007;
        }

        if (mobTarget == null || !mobTarget.method_5805() || (mobTarget instanceof class_1657) ) {
            // Let vanilla attack handle players and anything that can't be grabbed
            return;
        }

        if (!YeetGauntletItem.hasLoadedMob(stack) && !YeetGauntletItem.hasLoadedBlock(stack)) {
            YeetGauntletItem.setLoadedMob(stack, mobTarget, player.method_37908());
            // Cancelling only after the mob is stored means this swing deals no damage; a gauntlet
            // that is already loaded returns without cancelling, so the attack goes ahead as
            // usual.
            ci.cancel();
        }
    }
}
