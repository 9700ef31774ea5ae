// Stand-in for Minecraft's BlockSoundGroup.
package net.minecraft;

public interface class_2498 {
    class_2498 field_11544 = new class_2498() {};
}
