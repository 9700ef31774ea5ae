package elderen;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import elderen.block.ColoredVoxelBlock;
import elderen.block.ColoredVoxelBlockEntity;
import elderen.entity.WandProjectileEntity;
import elderen.item.StructureWandItem;
import elderen.network.SpawnStructurePayload;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CursedNetherKeep implements ModInitializer {
    public static final String MOD_ID = "cursed-nether-keep-7uzl5glf";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static final Gson GSON = new Gson();

    // Block and Block Entity types - created and registered in onInitialize()
    public static class_2248 COLORED_VOXEL_BLOCK;
    public static class_2591<ColoredVoxelBlockEntity> COLORED_VOXEL_BLOCK_ENTITY;

    // Loaded structures cache
    public static final Map<String, JsonObject> LOADED_STRUCTURES = new HashMap<>();
    public static String DEFAULT_STRUCTURE_NAME = null;

    // Structure Wand item
    public static final class_1792 STRUCTURE_WAND;

    // Wand projectile item and entity
    public static final class_1792 WAND_PROJECTILE_ITEM;
    public static final class_1299<WandProjectileEntity> WAND_PROJECTILE_ENTITY_TYPE;

    // Static initializer - registers items and entities when class is first loaded
    static {
        // Register the Structure Wand
        class_5321<class_1792> wandKey = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "structure_wand")
        );
        class_1792.class_1793 wandSettings = new class_1792.class_1793()
            .method_63686(wandKey)
            .method_7889(1);
        // This runs in the static initializer, so the item is registered as soon as this class is
        // loaded, before onInitialize.
        STRUCTURE_WAND = class_2378.method_39197(class_7923.field_41178, wandKey, new StructureWandItem(wandSettings));

        // Register the wand projectile item
        class_5321<class_1792> projectileKey = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "wand_projectile")
        );
        class_1792.class_1793 projectileSettings = new class_1792.class_1793()
            .method_63686(projectileKey)
            .method_7889(1);
        WAND_PROJECTILE_ITEM = class_2378.method_39197(class_7923.field_41178, projectileKey, new class_1792(projectileSettings));

        // Register the wand projectile entity
        WAND_PROJECTILE_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "wand_projectile"),
            class_1299.class_1300.<WandProjectileEntity>method_5903(
                    WandProjectileEntity::new,
                    class_1311.field_17715)
                .method_17687(0.25f, 0.25f)
                .method_27299(4)
                .method_27300(10)
                .method_5905(class_5321.method_29179(class_7924.field_41266,
                    class_2960.method_60655(MOD_ID, "wand_projectile")))
        );
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Cursed Nether Keep mod...");

        // Register block INSTANCES in Block registry
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "colored_voxel"));
        // This block has to exist before the block entity type below, since the builder is given
        // this instance.
        COLORED_VOXEL_BLOCK = new ColoredVoxelBlock(class_4970.class_2251.method_9637()
            .method_63500(blockKey)
            .method_9632(1.5f)
            .method_9626(class_2498.field_11544));
        class_2378.method_39197(class_7923.field_41175, blockKey, COLORED_VOXEL_BLOCK);

        // Register block entity in Block Entity registry
        COLORED_VOXEL_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(MOD_ID, "colored_voxel"),
            FabricBlockEntityTypeBuilder.create(ColoredVoxelBlockEntity::new, COLORED_VOXEL_BLOCK).build()
        );

        // Load all structures from resources
        loadStructures();

        // Register network payload for structure spawning
        PayloadTypeRegistry.playS2C().register(
            SpawnStructurePayload.ID,
            SpawnStructurePayload.CODEC
        );

        // Add wand to creative inventory
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            content.method_45421(STRUCTURE_WAND);
        });

        LOGGER.info("Cursed Nether Keep mod initialized with {} structures!", LOADED_STRUCTURES.size());
    }

    /** Load all structures from the manifest */
    private void loadStructures() {
        try {
            // Load manifest
            try (InputStream stream = getClass().getResourceAsStream(
                    "/data/cursed-nether-keep-7uzl5glf/structures/manifest.json")) {
                if (stream == null) {
                    LOGGER.warn("No structures manifest found at /data/cursed-nether-keep-7uzl5glf/structures/manifest.json");
                    return;
                }

                // A manifest without a "structures" array makes `structures` null, and the loop's
                // size() call then throws into the outer catch.
                JsonObject manifest = GSON.fromJson(new InputStreamReader(stream), JsonObject.class);
                JsonArray structures = manifest.getAsJsonArray("structures");

                // Load each structure
                for (int i = 0; i < structures.size(); i++) {
                    String structureName = structures.get(i).getAsString();
                    loadStructure(structureName);

                    // First loaded structure is the default
                    if (DEFAULT_STRUCTURE_NAME == null && LOADED_STRUCTURES.containsKey(structureName)) {
                        DEFAULT_STRUCTURE_NAME = structureName;
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to load structures manifest", e);
        }
    }

    /** Load a single structure JSON file */
    private void loadStructure(String name) {
        String path = "/data/cursed-nether-keep-7uzl5glf/structures/" + name + ".json";
        try (InputStream stream = getClass().getResourceAsStream(path)) {
            if (stream == null) {
                LOGGER.warn("Structure not found: {}", name);
                return;
            }
            JsonObject structure = GSON.fromJson(new InputStreamReader(stream), JsonObject.class);
            // The structure is cached before its block count is read, so a file without "blocks"
            // stays cached even though the log call below throws.
            LOADED_STRUCTURES.put(name, structure);

            // Log block count
            JsonArray blocks = structure.getAsJsonArray("blocks");
            LOGGER.info("Loaded structure '{}' with {} blocks", name, blocks.size());
        } catch (Exception e) {
            LOGGER.error("Failed to load structure: " + name, e);
        }
    }

    /**
     * Places a complete structure in the world.
     *
     * @param world         The world to place the structure in
     * @param origin        The world position to place the structure's origin (bottom center block)
     * @param structureName The name of the structure to place
     * @param facing        The direction the structure should face (SOUTH = default orientation)
     */
    public static List<class_2338> placeStructure(class_1937 world, class_2338 origin, String structureName, class_2350 facing) {
        return placeStructure(world, origin, structureName, facing, 1.0f);
    }

    /**
     * Places a complete structure in the world with scaling support.
     *
     * @param world         The world to place the structure in
     * @param origin        The world position to place the structure's origin (bottom center block)
     * @param structureName The name of the structure to place
     * @param facing        The direction the structure should face (SOUTH = default orientation)
     * @param scale         The scale multiplier (1.0 = full size)
     * @return The positions of the blocks placed
     */
    public static List<class_2338> placeStructure(class_1937 world, class_2338 origin, String structureName, class_2350 facing, float scale) {
        JsonObject structure = LOADED_STRUCTURES.get(structureName);
        if (structure == null) {
            LOGGER.warn("Structure not found: {}", structureName);
            return List.of();
        }

        JsonArray blocks = structure.getAsJsonArray("blocks");
        class_2680 voxelState = COLORED_VOXEL_BLOCK.method_9564();
        List<class_2338> placed = new ArrayList<>();

        // Get structure dimensions for rotation calculation
        int sizeX = structure.has("size_x")
            ? structure.get("size_x").getAsInt() : 1;
        int sizeZ = structure.has("size_z")
            ? structure.get("size_z").getAsInt() : 1;

        // Calculate scaled dimensions
        int scaledSizeX = Math.max(1, (int)(sizeX * scale));
        int scaledSizeZ = Math.max(1, (int)(sizeZ * scale));

        // Exact-scale placement skips the merge map, so duplicate source positions simply
        // overwrite each other in order.
        if (scale == 1.0f) {
            // Full size - direct placement
            for (int i = 0; i < blocks.size(); i++) {
                JsonObject block = blocks.get(i).getAsJsonObject();
                JsonArray pos = block.getAsJsonArray("pos");
                int x = pos.get(0).getAsInt();
                int y = pos.get(1).getAsInt();
                int z = pos.get(2).getAsInt();
                int r = block.get("r").getAsInt();
                int g = block.get("g").getAsInt();
                int b = block.get("b").getAsInt();

                // The unscaled footprint is used here; the scaled branch passes the scaled size,
                // so centering matches the shrunken grid.
                class_2338 blockPos = transformBlockPos(origin, x, y, z, sizeX, sizeZ, facing);
                world.method_8501(blockPos, voxelState);
                placed.add(blockPos);

                // The block entity exists only after the state is set, so the color must be
                // applied after the placement call.
                if (world.method_8321(blockPos) instanceof ColoredVoxelBlockEntity entity) {
                    entity.setColor(r, g, b);
                }
            }
            LOGGER.info("Placed structure '{}' at {} facing {} ({} blocks)",
                structureName, origin, facing, blocks.size());
        } else {
            // Scaled - merge overlapping pixels
            Map<class_2338, List<int[]>> colorsByPos = new HashMap<>();

            for (int i = 0; i < blocks.size(); i++) {
                JsonObject block = blocks.get(i).getAsJsonObject();
                JsonArray pos = block.getAsJsonArray("pos");
                int x = pos.get(0).getAsInt();
                int y = pos.get(1).getAsInt();
                int z = pos.get(2).getAsInt();
                int r = block.get("r").getAsInt();
                int g = block.get("g").getAsInt();
                int b = block.get("b").getAsInt();

                // Scale the position
                int scaledX = (int)(x * scale);
                int scaledY = (int)(y * scale);
                int scaledZ = (int)(z * scale);

                class_2338 blockPos = transformBlockPos(origin, scaledX, scaledY, scaledZ, scaledSizeX, scaledSizeZ, facing);
                colorsByPos.computeIfAbsent(blockPos, k -> new ArrayList<>()).add(new int[]{r, g, b});
            }

            // Average colors and place
            for (var entry : colorsByPos.entrySet()) {
                class_2338 blockPos = entry.getKey();
                List<int[]> colors = entry.getValue();

                int avgR = 0, avgG = 0, avgB = 0;
                for (int[] c : colors) {
                    avgR += c[0];
                    avgG += c[1];
                    avgB += c[2];
                }
                // Integer division floors the average, e.g. red values 10 and 13 give 11. Each
                // list holds at least one entry, so the size is never zero.
                avgR /= colors.size();
                avgG /= colors.size();
                avgB /= colors.size();

                world.method_8501(blockPos, voxelState);
                placed.add(blockPos);

                if (world.method_8321(blockPos) instanceof ColoredVoxelBlockEntity entity) {
                    entity.setColor(avgR, avgG, avgB);
                }
            }

            LOGGER.info("Placed scaled structure '{}' at {} facing {} (scale {}, {} -> {} blocks)",
                structureName, origin, facing, scale, blocks.size(), colorsByPos.size());
        }
        return placed;
    }

    /**
     * Transforms a block position based on structure origin and facing direction.
     * Handles all four cardinal directions (SOUTH/NORTH/EAST/WEST) with centering on X.
     */
    private static class_2338 transformBlockPos(class_2338 origin, int x, int y, int z, int sizeX, int sizeZ, class_2350 facing) {
        return switch (facing) {
            // The integer half-width is subtracted to center on X, e.g. sizeX 5 gives an offset of
            // -2, so x runs from -2 to 2. Z extends forward from the origin with no centering.
            case field_11035 -> origin.method_10069(x - sizeX/2, y, z);              // Default orientation
            case field_11043 -> origin.method_10069(-x + sizeX/2, y, -z);           // 180° rotation
            // X and Z swap for the east and west turns, so the centered axis becomes world Z.
            // sizeZ is accepted but never used in any case.
            case field_11034 -> origin.method_10069(z, y, -x + sizeX/2);             // 90° clockwise
            case field_11039 -> origin.method_10069(-z, y, x - sizeX/2);             // 90° counter-clockwise
            // UP, DOWN and any other value are placed as if facing south.
            default -> origin.method_10069(x - sizeX/2, y, z);                // Fallback to south
        };
    }

    /** Get the default structure name */
    public static String getDefaultStructureName() {
        // When the manifest is missing or empty, this returns a name that may have no entry in
        // LOADED_STRUCTURES.
        return DEFAULT_STRUCTURE_NAME != null ? DEFAULT_STRUCTURE_NAME : "structure";
    }
}
