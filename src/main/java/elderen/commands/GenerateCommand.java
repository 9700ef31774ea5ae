/*
 * Adds the client command structure cursed_nether_keep build, which builds the default structure
 * five blocks in front of the player and then animates it. Placement runs on the integrated
 * server's thread, and its placed positions are passed back to the client thread, so the animation
 * starts only once the blocks exist.
 */
package elderen.commands;

import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import elderen.CursedNetherKeep;
import elderen.StructureAnimationManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.*;

@Environment(EnvType.CLIENT)
public class GenerateCommand {
    private static final int DISTANCE = 5;

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(literal("structure").then(literal("cursed_nether_keep").then(literal("build").executes(GenerateCommand::build))));
    }

    private static int build(CommandContext<FabricClientCommandSource> context) {
        FabricClientCommandSource source = context.getSource();
        var server = source.getClient().method_1576();
        // No integrated server means multiplayer: report an error and return 0 without placing
        // anything.
        if (server == null) {
            source.sendError(class_2561.method_43470("Structures can only be built in singleplayer"));
            return 0;
        }

        class_1657 player = source.getPlayer();
        class_2350 facing = player.method_5735();
        // Steps DISTANCE along the facing: at block (0, 0, 0) facing south, step (0, +1), the
        // origin is (0, 0, 5).
        class_2338 origin = player.method_24515().method_10069(facing.method_10148() * DISTANCE, 0, facing.method_10165() * DISTANCE);
        String name = CursedNetherKeep.getDefaultStructureName();

        // Placed on the server's thread, then animated on the client's
        server.execute(() -> {
            var placed = CursedNetherKeep.placeStructure(server.method_3847(player.method_37908().method_27983()), origin, name, facing);
            source.getClient().execute(() -> StructureAnimationManager.startAnimation(origin, name, facing, placed));
        });
        source.sendFeedback(class_2561.method_43470("Building " + name + " at " + origin + " facing " + facing));
        return 1;
    }
}
