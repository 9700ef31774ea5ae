// Stand-in for Minecraft's Direction, horizontal.
package net.minecraft;

public enum class_2350 {
    /**
     * Horizontals only; Minecraft has six.
     */
    field_11043, field_11035, field_11039, field_11034;
    public int method_10148() { return new int[] {0, 0, -1, 1}[ordinal()]; }
    public int method_10165() { return new int[] {-1, 1, 0, 0}[ordinal()]; }
}
