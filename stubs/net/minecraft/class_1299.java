// Stand-in for Minecraft's EntityType and its Builder.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * Every argument is dropped here; Minecraft's builder keeps them.
     */
    public static class class_1300<T extends class_1297> {
        public static <T extends class_1297> class_1300<T> method_5903(java.util.function.BiFunction<class_1299<T>, class_1937, T> factory, class_1311 group) { return new class_1300<>(); }
        public class_1300<T> method_17687(float width, float height) { return this; }
        public class_1300<T> method_27299(int range) { return this; }
        public class_1300<T> method_27300(int interval) { return this; }
        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(); }
    }
}
