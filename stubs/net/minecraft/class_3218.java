// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.List;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    /**
     * Always the same single player, unlike a real world's live list.
     */
    private final List<class_1657> players = List.of(new class_1657(this));
    public class_3218() { super(false); }
    public List<class_1657> method_18456() { return players; }
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        List.copyOf(entities).forEach(class_1297::method_5773);
        entities.removeIf(class_1297::method_31481);
    }
}
