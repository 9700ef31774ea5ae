// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public MinecraftServer server = new MinecraftServer();
    public final class_1937 field_1687 = new class_1937(true);
    public final class_1657 field_1724 = new class_1657(field_1687);
    { server.method_3847(null).client = field_1687; }
    public static class_310 method_1551() { return INSTANCE; }
    public MinecraftServer method_1576() { return server; }
    /**
     * Runs the task at once, whereas Minecraft's client queues it for its thread.
     */
    public void execute(Runnable task) { task.run(); }
}
