// Stand-in for Minecraft's AbstractClientPlayerEntity: the player's state.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 {
    public boolean sprinting, gliding;
    public class_1799 activeItem = new class_1799(null);

    public class_742(class_638 world, GameProfile profile) { }

    public boolean method_5624() { return sprinting; }
    public boolean method_6115() { return activeItem.method_7909() != null; }
    public class_1799 method_6030() { return activeItem; }
    /**
     * This stub always returns false, while the real method checks the player's active effects.
     */
    public boolean method_6059(Object effect) { return false; }
    public boolean method_5765() { return false; }
    public class_1297 method_5854() { return null; }
    public boolean method_6128() { return gliding; }
}
