package elderen;

import net.minecraft.class_2960;

/**
 * Constants used for networking and packet handling in the Cursed Nether Keep mod.
 */
public class NetworkingConstants {

    /** Packet identifier for the spawn structure network packet */
    public static final class_2960 SPAWN_STRUCTURE_PACKET_ID = class_2960.method_60655("cursed-nether-keep-7uzl5glf", "spawn_structure");
}
