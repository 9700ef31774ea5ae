// Does the host's part: loads the entrypoints named in fabric.mod.json, then plays the stand-in singleplayer game.
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import elderen.*;
import java.io.InputStreamReader;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

/**
 * Static fields are shared with CursedNetherKeepTest, which reads them after main has run once.
 */
public class Example {
    static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    static final FabricItemGroupEntries TOOLS = new FabricItemGroupEntries();
    static final class_310 CLIENT = class_310.method_1551();
    /**
     * The integrated server's world that both the command and the wand build in, resolved at class
     * load.
     */
    static final class_3218 WORLD = CLIENT.method_1576().method_3847(class_1937.field_25179);
    /**
     * Where the projectile stood when it was removed; the test expects the wand's keep one block
     * above it.
     */
    static class_2338 hit;

    public static void main(String[] args) throws Exception {
        // Creates each class listed under main, then each under client, with its no-argument
        // constructor and runs its initializer.
        var entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        // Fired only after the initializers have subscribed; fired earlier, no listener would add
        // the command or the tools-tab item.
        ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, null);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(TOOLS);

        // The player types the command, then turns north and throws the wand
        DISPATCHER.execute(args.length > 0 ? String.join(" ", args) : "structure cursed_nether_keep build", new FabricClientCommandSource());
        class_1657 player = WORLD.method_18456().get(0);
        // Yaw 180 faces north, so the wand's keep faces north.
        player.method_36456(180.0f);
        CursedNetherKeep.STRUCTURE_WAND.method_7836(WORLD, player, class_1268.field_5808);
        class_1297 projectile = WORLD.entities.get(0);
        // At most 100 world ticks, stopping as soon as the projectile has removed itself on
        // impact.
        for (int tick = 0; tick < 100 && !projectile.method_31481(); tick++) WORLD.method_18765(() -> true);
        hit = projectile.method_24515();
        // Forty client ticks match StructureAnimator's 40-tick duration, so started animations can
        // run out before the counts print.
        for (int tick = 0; tick < 40; tick++) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);

        class_322 tint = ColorProviderRegistry.BLOCK.get(CursedNetherKeep.COLORED_VOXEL_BLOCK);
        System.out.printf("Tools tab: %s%nProjectile hit %s%nVoxels: %d, particles: %d, animations left: %d%nTints: #%06X, #%06X%n",
            TOOLS.items, hit, WORLD.states.size(), CLIENT.field_1687.particles, StructureAnimationManager.getActiveAnimationCount(),
            tint.getColor(null, CLIENT.field_1687, new class_2338(-1, 0, 5), 0), tint.getColor(null, CLIENT.field_1687, new class_2338(-1, 1, 5), 0));
    }
}
