// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;
    private final class_2680 state;
    class_1937 world;
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.pos = pos; this.state = state; }
    public class_2338 method_11016() { return pos; }
    public class_1937 method_10997() { return world; }
    public class_2680 method_11010() { return state; }
    /**
     * Empty in this stub, whereas Minecraft's version marks the block entity's chunk as needing a
     * save.
     */
    public void method_5431() {}
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}
    public class_2622 method_38235() { return null; }
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }
    public class_2487 method_38244(class_7225.class_7874 registries) { class_2487 nbt = new class_2487(); method_11007(nbt, registries); return nbt; }
}
