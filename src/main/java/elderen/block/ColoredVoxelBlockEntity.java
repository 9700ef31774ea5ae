/*
 * Keeps one packed RGB color per voxel, white until set, saves and loads it as the "color" NBT
 * int, and sends it to clients inside the block entity update packet.
 */
package elderen.block;

import elderen.CursedNetherKeep;

import net.minecraft.*;

public class ColoredVoxelBlockEntity extends class_2586 {
    private int color = 0xFFFFFF;

    public ColoredVoxelBlockEntity(class_2338 pos, class_2680 state) {
        super(CursedNetherKeep.COLORED_VOXEL_BLOCK_ENTITY, pos, state);
    }

    public void setColor(int r, int g, int b) {
        // Channels must be 0–255; r 40, g 50, b 60 packs to 0x28323C.
        color = r << 16 | g << 8 | b;
        method_5431();
        if (method_10997() != null) {
            // Flags 3 notify neighbours and listeners, so clients get the new color.
            method_10997().method_8413(method_11016(), method_11010(), method_11010(), 3);
        }
    }

    public int getPackedColor() {
        return color;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10569("color", color);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        color = nbt.method_10550("color");
    }

    // Clients get the color with the block entity; their tint reads it
    @Override
    public class_2622 method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return method_38244(registries);
    }
}
