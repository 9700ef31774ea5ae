/*
 * Client renderer for WandProjectileEntity that adds nothing to class_953, whose drawing it
 * inherits unchanged.
 */
package elderen.renderer;

import elderen.entity.WandProjectileEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.*;

@Environment(EnvType.CLIENT)
public class WandProjectileRenderer extends class_953<WandProjectileEntity> {
    public WandProjectileRenderer(class_5617.class_5618 context) {
        super(context);
    }
}
