/*
 * A thrown projectile that, when it hits a block in a server world, builds the default structure
 * on the block above the hit. It then sends every player in that world the placed positions
 * through SpawnStructurePayload, so their clients animate the build, and removes itself.
 */
package elderen.entity;

import elderen.CursedNetherKeep;
import elderen.network.SpawnStructurePayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public class WandProjectileEntity extends class_3857 {
    // The structure faces the way the thrower faced
    private class_2350 facing = class_2350.field_11035;

    public WandProjectileEntity(class_1299<? extends WandProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    public WandProjectileEntity(class_1937 world, class_1657 owner) {
        super(CursedNetherKeep.WAND_PROJECTILE_ENTITY_TYPE, owner, world, new class_1799(CursedNetherKeep.WAND_PROJECTILE_ITEM));
        // Captured once at throw time; turning afterwards does not change the build.
        facing = owner.method_5735();
    }

    @Override
    protected class_1792 method_16942() {
        return CursedNetherKeep.WAND_PROJECTILE_ITEM;
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        // Client copies of the projectile do nothing on a hit beyond super; only the server places
        // blocks.
        if (method_37908() instanceof class_3218 world) {
            class_2338 origin = hit.method_17777().method_10084();
            String name = CursedNetherKeep.getDefaultStructureName();
            var placed = CursedNetherKeep.placeStructure(world, origin, name, facing);
            for (var player : world.method_18456()) {
                ServerPlayNetworking.send(player, new SpawnStructurePayload(origin, name, facing, placed));
            }
            method_31472();
        }
    }
}
