/*
 * An item whose use throws a WandProjectileEntity along the user's look at speed 1.5 with
 * divergence 1.0; only the server spawns it, and both sides report success.
 */
package elderen.item;

import elderen.entity.WandProjectileEntity;

import net.minecraft.*;

public class StructureWandItem extends class_1792 {
    public StructureWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            WandProjectileEntity projectile = new WandProjectileEntity(world, user);
            projectile.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.5f, 1.0f);
            world.method_8649(projectile);
        }
        return class_1269.field_5812;
    }
}
