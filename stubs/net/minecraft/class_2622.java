// Stand-in for Minecraft's BlockEntityUpdateS2CPacket.
package net.minecraft;

public record class_2622(class_2487 nbt) {
    /**
     * Passes null registries, where Minecraft passes the world's registries.
     */
    public static class_2622 method_38585(class_2586 entity) { return new class_2622(entity.method_16887(null)); }
}
