/*
 * Client-side mixin on class_746 that lets the player keep sprinting while using an item whose
 * item type implements CanSprintWhileUsing. It replaces the results of canStartSprinting and
 * shouldStopSprinting at their tail, and redirects one check inside tickMovement. Each hook reads
 * the stack from method_6030 on the same player and tests its item with instanceof.
 */
package com.brilanor.mixin.client;

import com.brilanor.interfaces.item.CanSprintWhileUsing;
import com.mojang.authlib.GameProfile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class NoUsingSlowdownMixin extends class_742 {

    /**
     * This is the same object as this, typed as the target class so its methods can be called on
     * it directly.
     */
    @Unique
    class_746 target = (class_746)(Object)this;

    @Shadow
    protected abstract boolean method_20623();

    @Shadow
    protected abstract boolean method_46743();

    @Shadow protected abstract boolean method_65525();

    @Shadow
    protected abstract boolean method_65813();

    @Shadow
    public abstract boolean method_20303();

    @Shadow
    protected abstract boolean method_48301(class_1297 entity);

    public NoUsingSlowdownMixin(class_638 world, GameProfile profile) {
        super(world, profile);
    }


    /**
     * Whatever the target method computed is replaced at its tail. The item-use term passes when
     * method_6115 is false or when the stack's item implements CanSprintWhileUsing.
     */
    @Inject(method = "canStartSprinting", at = @At("TAIL"), cancellable = true)
    private void canStartSprinting(CallbackInfoReturnable<Boolean> cir) {
        class_1799 itemStack = target.method_6030();
        cir.setReturnValue(!method_5624() && method_20623() && method_46743()
                && (!method_6115() || itemStack.method_7909() instanceof CanSprintWhileUsing)
                && !method_6059(class_1294.field_5919)
                && (!method_5765() || method_48301(method_5854())) && !method_6128());
    }

    /**
     * Each isUsingItem call in tickMovement returns false while the stack's item implements
     * CanSprintWhileUsing, so movement is handled as if no item were in use. Otherwise it defers
     * to method_6115 on the same instance.
     */
    @Redirect(method = "tickMovement", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/network/ClientPlayerEntity;isUsingItem()Z"))
    private boolean cancelWeaponSlowdown(class_746 instance) {
        class_1799 itemStack = target.method_6030();
        if (itemStack.method_7909() instanceof CanSprintWhileUsing) return false;
        return instance.method_6115();
    }

    /**
     * The result is replaced only for CanSprintWhileUsing items, using a condition with no
     * method_6115 term. For any other item the original return value stands.
     */
    @Inject(method = "shouldStopSprinting", at = @At("TAIL"), cancellable = true)
    private void ignoreShouldStopSprint(CallbackInfoReturnable<Boolean> cir) {
        class_1799 itemStack = target.method_6030();
        if (itemStack.method_7909() instanceof CanSprintWhileUsing) {
            cir.setReturnValue(method_6128() || method_65525() || method_20303() ||
                    method_5765() && !method_65813());
        }
    }
}
