/*
 * Registers the client's receiver for SpawnStructurePayload, which starts the structure's
 * animation from the origin, name, facing and placed positions the server sent.
 */
package elderen.network;

import elderen.StructureAnimationManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ClientPacketHandler {
    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(SpawnStructurePayload.ID, (payload, context) ->
            StructureAnimationManager.startAnimation(payload.origin(), payload.structureName(),
                payload.facing(), payload.positions()));
    }
}
