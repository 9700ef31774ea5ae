// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60655("minecraft", "overworld"));
    public final boolean field_9236;
    public final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public int particles;
    class_1937 client;
    public class_1937(boolean isClient) { field_9236 = isClient; }
    public class_5321<class_1937> method_27983() { return field_25179; }
    /**
     * Unset positions give null here, where Minecraft returns air.
     */
    public class_2680 method_8320(class_2338 pos) { return states.get(pos); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 entity = provider.method_10123(pos, state);
            entity.world = this;
            blockEntities.put(pos, entity);
        }
        return true;
    }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public void method_8406(Object particle, double x, double y, double z, double vx, double vy, double vz) { particles++; }
    /**
     * Copies block and update-packet NBT into the client world; Minecraft notifies listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        if (client != null && client.method_8501(pos, newState)) client.method_8321(pos).method_11014(method_8321(pos).method_38235().nbt(), null);
    }
}
