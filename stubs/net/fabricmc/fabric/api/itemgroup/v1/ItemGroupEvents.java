// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Event<ModifyEntries> EVENT = new Event<>(listeners -> entries -> listeners.forEach(l -> l.modifyEntries(entries)));
    /**
     * Ignores group: all tabs share one event, unlike Fabric.
     */
    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> group) { return EVENT; }
    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
}
