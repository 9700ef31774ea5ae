// Stand-in for Fabric API's FabricClientCommandSource.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.*;

public class FabricClientCommandSource {
    /**
     * Prints to standard output; Fabric shows it in chat.
     */
    public void sendFeedback(class_2561 message) { System.out.println("[chat] " + message.string()); }
    public void sendError(class_2561 message) { System.out.println("[chat] [error] " + message.string()); }
    public class_310 getClient() { return class_310.method_1551(); }
    public class_1657 getPlayer() { return getClient().field_1724; }
}
