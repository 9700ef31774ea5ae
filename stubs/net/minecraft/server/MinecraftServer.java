// Stand-in for Minecraft's MinecraftServer, with only an overworld.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218();
    /**
     * Ignores key; Minecraft returns that world or null.
     */
    public class_3218 method_3847(class_5321<class_1937> key) { return overworld; }
    public void execute(Runnable task) { task.run(); }
}
