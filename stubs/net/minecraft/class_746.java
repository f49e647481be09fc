// Stand-in for Minecraft's ClientPlayerEntity; an interface, as a subclass of the mixin stands for the merged player.
package net.minecraft;

public interface class_746 {
    class_1799 method_6030();

    boolean method_6115();
}
