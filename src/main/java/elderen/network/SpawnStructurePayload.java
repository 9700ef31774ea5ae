/*
 * The server-to-client message for a freshly placed structure: its origin, name, facing and the
 * positions placeStructure returned. CODEC ties write to read, and both must handle the fields in
 * the same order.
 */
package elderen.network;

import elderen.NetworkingConstants;

import java.util.*;

import net.minecraft.*;

public record SpawnStructurePayload(class_2338 origin, String structureName, class_2350 facing,
                                    List<class_2338> positions) implements class_8710 {
    public static final class_8710.class_9154<SpawnStructurePayload> ID =
        new class_8710.class_9154<>(NetworkingConstants.SPAWN_STRUCTURE_PACKET_ID);
    public static final class_9139<class_2540, SpawnStructurePayload> CODEC =
        class_8710.method_56484(SpawnStructurePayload::write, SpawnStructurePayload::read);

    private void write(class_2540 buf) {
        buf.method_10807(origin);
        buf.method_10814(structureName);
        buf.method_10817(facing);
        // Facing goes as its enum ordinal; the position count is a VarInt ahead of the positions,
        // so read knows how many follow.
        buf.method_10804(positions.size());
        for (class_2338 pos : positions) {
            buf.method_10807(pos);
        }
    }

    private static SpawnStructurePayload read(class_2540 buf) {
        class_2338 origin = buf.method_10811();
        String structureName = buf.method_19772();
        class_2350 facing = buf.method_10818(class_2350.class);
        List<class_2338> positions = new ArrayList<>();
        // Reads the count once, then one position per step; a count of 0 gives an empty list.
        for (int i = buf.method_10816(); i > 0; i--) {
            positions.add(buf.method_10811());
        }
        return new SpawnStructurePayload(origin, structureName, facing, positions);
    }

    @Override
    public class_8710.class_9154<SpawnStructurePayload> method_56479() {
        return ID;
    }
}
