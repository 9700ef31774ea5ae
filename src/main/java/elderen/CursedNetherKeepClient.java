/*
 * Sets up the client side of the mod. It tints colored voxel blocks with the color stored in their
 * block entity, registers the client command, the projectile renderer and the packet receiver, and
 * advances structure animations at the end of every client tick. The color provider reads
 * CursedNetherKeep.COLORED_VOXEL_BLOCK, which stays null until the common initializer's
 * onInitialize assigns it, so that initializer must run first.
 */
package elderen;

import elderen.block.ColoredVoxelBlockEntity;
import elderen.commands.GenerateCommand;
import elderen.network.ClientPacketHandler;
import elderen.renderer.WandProjectileRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2586;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class CursedNetherKeepClient implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("CursedNetherKeepClient");

    @Override
    public void onInitializeClient() {
        LOGGER.info("Initializing Cursed Nether Keep client...");

        // Register our custom block color provider
        // This tells Minecraft how to color our ColoredVoxelBlock instances
        ColorProviderRegistry.BLOCK.register(
            (state, world, pos, tintIndex) -> {
                // The world or position can be null when the block is tinted outside a placed
                // world position, so the lookup is skipped and white is used.
                if (world != null && pos != null) {
                    class_2586 entity = world.method_8321(pos);
                    if (entity instanceof ColoredVoxelBlockEntity coloredEntity) {
                        // The same packed color is returned for every tintIndex, so every tinted
                        // face of the block gets one color.
                        return coloredEntity.getPackedColor();
                    }
                }
                return 0xFFFFFF; // White fallback
            },
            CursedNetherKeep.COLORED_VOXEL_BLOCK
        );
        LOGGER.info("Registered block color provider for colored voxel blocks");

        // Register client-side command for /structure cursed_nether_keep build
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // The command goes onto whichever dispatcher the callback supplies, each time the
            // event fires.
            GenerateCommand.register(dispatcher);
            LOGGER.info("Registered /structure cursed_nether_keep build command");
        });

        // Register entity renderer for wand projectile
        EntityRendererRegistry.register(CursedNetherKeep.WAND_PROJECTILE_ENTITY_TYPE,
            WandProjectileRenderer::new);
        LOGGER.info("Registered wand projectile entity renderer");

        // Register client-side packet receiver for structure spawning
        ClientPacketHandler.register();

        // Register client tick for animation updates
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Runs every client tick, even when no animation is active; tick() returns at once on
            // an empty list.
            StructureAnimationManager.tick();
        });

        LOGGER.info("Registered structure animation manager");
        LOGGER.info("Cursed Nether Keep client initialized!");
    }
}
