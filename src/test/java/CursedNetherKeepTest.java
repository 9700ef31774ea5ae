/*
 * Runs Example.main once before all tests and checks what it left: registrations, client tints
 * that match fresh placements for both the command and the wand, and no animation still running.
 * Other tests build in fresh worlds or put back the shared state they change.
 */
import static elderen.CursedNetherKeep.*;
import static elderen.StructureAnimationManager.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class CursedNetherKeepTest {
    /**
     * Taken right after main, before other tests run.
     */
    static int particles;

    @BeforeAll
    static void play() throws Exception {
        Example.main(new String[0]);
        particles = Example.CLIENT.field_1687.particles;
    }

    /**
     * Looks up the voxel block's registered tint and samples it at one position.
     */
    static int color(class_1937 world, class_2338 pos) {
        return ColorProviderRegistry.BLOCK.get(COLORED_VOXEL_BLOCK).getColor(null, world, pos, 0);
    }

    // The client sees the keep as it would stand alone in an empty world
    static void assertKeepAt(class_2338 origin, class_2350 facing) {
        class_3218 empty = new class_3218();
        // Comparing tints, not block states, checks that every placed color reached the client
        // world.
        placeStructure(empty, origin, getDefaultStructureName(), facing).forEach(pos -> assertEquals(color(empty, pos), color(Example.CLIENT.field_1687, pos)));
    }

    @Test
    void playingBuildsAndAnimatesTheKeepFromTheCommandAndTheWand() {
        class_2960 voxel = class_2960.method_60655(MOD_ID, "colored_voxel");
        assertSame(WAND_PROJECTILE_ENTITY_TYPE, class_7923.field_41177.method_63535(class_2960.method_60655(MOD_ID, "wand_projectile")));
        assertSame(COLORED_VOXEL_BLOCK, class_7923.field_41175.method_63535(voxel));
        assertSame(COLORED_VOXEL_BLOCK_ENTITY, class_7923.field_41181.method_63535(voxel));
        assertEquals(List.of(STRUCTURE_WAND), Example.TOOLS.items);
        assertEquals("cursed_nether_keep", getDefaultStructureName());
        assertInstanceOf(elderen.renderer.WandProjectileRenderer.class,
            EntityRendererRegistry.FACTORIES.get(WAND_PROJECTILE_ENTITY_TYPE).create(new class_5617.class_5618()));

        // Command keep: the player at block (0, 0, 0) with yaw 0 faces south, and five blocks on
        // is (0, 0, 5).
        assertKeepAt(new class_2338(0, 0, 5), field_11035);
        // Wand keep: yaw 180 faces north, and the build sits on the block above the hit.
        assertKeepAt(Example.hit.method_10084(), field_11043);
        assertEquals(22, particles);
        assertEquals(0, getActiveAnimationCount());
    }

    @Test
    void placementTurnsScalesAndTints() {
        LOADED_STRUCTURES.put("test", JsonParser.parseString(
            "{size_x: 5, size_z: 2, blocks: [{pos: [3, 1, 1], r: 40, g: 50, b: 60}, {pos: [0, 0, 0], r: 1, g: 2, b: 3}, {pos: [1, 0, 1], r: 8, g: 9, b: 10}]}").getAsJsonObject());
        class_2338 o = new class_2338(0, 0, 0);
        // Voxel [3, 1, 1] is placed first and lands per facing as listed, always with color 40,
        // 50, 60, that is 0x28323C.
        Map.of(field_11035, new class_2338(1, 1, 1), field_11043, new class_2338(-1, 1, -1),
            field_11034, new class_2338(1, 1, -1), field_11039, new class_2338(-1, 1, 1)).forEach((facing, pos) -> {
                class_3218 world = new class_3218();
                assertEquals(pos, placeStructure(world, o, "test", facing).get(0));
                assertEquals(0x28323C, color(world, pos));
            });

        // At half size the last two voxels share a block and get their floored average
        class_3218 world = new class_3218();
        assertEquals(2, placeStructure(world, o, "test", field_11035, 0.5f).size());
        // (1+8)/2 = 4, (2+9)/2 = 5, (3+10)/2 = 6, giving 0x040506.
        assertEquals(0x040506, color(world, new class_2338(-1, 0, 0)));
        // An unknown name places nothing, so the world keeps just the two half-size blocks.
        assertEquals(List.of(), placeStructure(world, o, "missing", field_11035));
        assertEquals(2, world.states.size());
        // No world, no position, or no voxel all give white.
        assertEquals(0xFFFFFF, color(null, o));
        assertEquals(0xFFFFFF, color(world, null));
        assertEquals(0xFFFFFF, color(world, o.method_10084()));
    }

    @Test
    void commandNeedsSingleplayerAndItsWords() throws Exception {
        int blocks = Example.WORLD.states.size();
        var server = Example.CLIENT.server;
        // Without an integrated server the command returns 0 and adds no block; the server is then
        // restored.
        Example.CLIENT.server = null;
        assertEquals(0, Example.DISPATCHER.execute("structure cursed_nether_keep build", new FabricClientCommandSource()));
        Example.CLIENT.server = server;
        assertEquals(blocks, Example.WORLD.states.size());
        // A misspelled word fails before the source is used, so null is enough.
        assertThrows(CommandSyntaxException.class, () -> Example.DISPATCHER.execute("structure cursed_nether_keep biuld", null));
    }

    @Test
    void cleanupAllStopsRunningAnimations() {
        class_2338 o = new class_2338(0, 0, 0);
        startAnimation(o, "test", field_11035, List.of(o));
        cleanupAll();
        assertEquals(0, getActiveAnimationCount());
    }
}
