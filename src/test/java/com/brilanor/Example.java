/*
 * Runs NoUsingSlowdownMixin's handlers by hand on a Player that extends the mixin, so the handlers
 * read its stub state. For each argument, main sets the item in use, ticks once and prints speed
 * and sprinting, and sprinting carries over from one argument to the next.
 */
package com.brilanor;

import com.brilanor.interfaces.item.CanSprintWhileUsing;
import com.brilanor.mixin.client.NoUsingSlowdownMixin;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_746;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Example {
    static class Sword implements CanSprintWhileUsing {
    }

    static class Player extends NoUsingSlowdownMixin implements class_746 {
        double speed;

        Player() {
            super(null, null);
        }

        public boolean method_20623() { return true; }
        public boolean method_46743() { return true; }
        public boolean method_65525() { return false; }
        public boolean method_65813() { return false; }
        public boolean method_20303() { return false; }
        public boolean method_48301(class_1297 entity) { return false; }

        void tick() throws Exception {
            // A true result from the handler gives the slowed speed 0.2, and false leaves the full
            // speed 1.0.
            speed = (Boolean) handle("cancelWeaponSlowdown", this) ? 0.2 : 1.0;
            // The starting value is true for a sprinting player who is gliding or using an item,
            // and true for a player who is not sprinting only when no item is in use. The handler
            // may replace it, and a final true flips sprinting.
            var result = new CallbackInfoReturnable<Boolean>("tickMovement", true,
                    sprinting ? gliding || method_6115() : !method_6115());
            handle(sprinting ? "ignoreShouldStopSprint" : "canStartSprinting", result);
            if (result.getReturnValue()) sprinting = !sprinting;
        }

        /**
         * Runs the first declared mixin method with this name on this player. setAccessible lets
         * private handlers run, and a renamed handler fails only here, at run time.
         */
        Object handle(String name, Object argument) throws Exception {
            for (var method : NoUsingSlowdownMixin.class.getDeclaredMethods())
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    return method.invoke(this, argument);
                }
            throw new NoSuchMethodException(name);
        }
    }

    public static void main(String[] args) throws Exception {
        Player player = new Player();
        for (String arg : args) {
            // An empty argument stores null, which the stub reads as no item in use.
            player.activeItem = new class_1799(arg.equals("sword") ? new Sword() : arg.isEmpty() ? null : new Object());
            player.tick();
            System.out.println(arg + ": speed " + player.speed + ", sprinting " + player.sprinting);
        }
    }
}
