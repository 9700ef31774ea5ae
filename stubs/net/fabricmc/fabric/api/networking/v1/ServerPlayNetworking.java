// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
    public static void send(class_1657 player, class_8710 payload) {
        class_9139 codec = PayloadTypeRegistry.CODECS.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Unregistered payload " + payload.method_56479());
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        // Delivers in-thread, ignoring player; Fabric sends on that player's connection.
        ClientPlayNetworking.RECEIVERS.get(payload.method_56479()).receive((class_8710) codec.decode(buf), null);
    }
}
