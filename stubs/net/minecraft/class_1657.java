// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1657(class_1937 world) { super(world); method_5814(0.5, 0, 0.5); }
}
