/*
 * Reveals a placed structure on the client as one particle per placed block, lowest layer first.
 * start sorts a private copy of the positions and must come before tick for that order. Each tick
 * call shows the next batch and reports completion, and cleanup empties the list.
 */
package elderen.util;

import elderen.CursedNetherKeepClient;

import java.util.*;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.*;

@Environment(EnvType.CLIENT)
public class StructureAnimator {
    // Any structure is shown whole within two seconds
    private static final int DURATION_TICKS = 40;

    private final String structureName;
    private final List<class_2338> positions;
    private int shown;

    public StructureAnimator(class_2338 origin, String structureName, class_2350 facing,
                             List<class_2338> placedBlockPositions) {
        this.structureName = structureName;
        this.positions = new ArrayList<>(placedBlockPositions);
    }

    public void start() {
        // List sort is stable, so blocks in one layer keep their placement order.
        positions.sort(Comparator.comparingInt(class_2338::method_10264));
        CursedNetherKeepClient.LOGGER.info("Animating '{}': {} blocks", structureName, positions.size());
    }

    public boolean tick() {
        // Ceiling division: 100 blocks give 3 a tick and finish in 34 ticks; 0 blocks finish at
        // once.
        int perTick = (positions.size() + DURATION_TICKS - 1) / DURATION_TICKS;
        for (int end = Math.min(shown + perTick, positions.size()); shown < end; shown++) {
            class_2338 pos = positions.get(shown);
            class_310.method_1551().field_1687.method_8406(class_2398.field_11207,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 0.0, 0.05, 0.0);
        }
        return shown >= positions.size();
    }

    public void cleanup() {
        positions.clear();
    }
}
