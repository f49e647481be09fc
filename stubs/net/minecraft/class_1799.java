// Stand-in for Minecraft's ItemStack; no item is the empty stack.
package net.minecraft;

public record class_1799(Object method_7909) {
}
