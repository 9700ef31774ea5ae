/*
 * A block whose every placed state gets a ColoredVoxelBlockEntity at that position to keep its
 * color.
 */
package elderen.block;

import net.minecraft.*;

public class ColoredVoxelBlock extends class_2248 implements class_2343 {
    public ColoredVoxelBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ColoredVoxelBlockEntity(pos, state);
    }
}
