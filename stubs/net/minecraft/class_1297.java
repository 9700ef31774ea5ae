// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
    protected final class_1937 world;
    protected double x, y, z, vx, vy, vz;
    private float yaw, pitch;
    private boolean removed;
    protected class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public class_2350 method_5735() { return class_2350.values()[new int[] {1, 2, 0, 3}[(int) Math.floor(yaw / 90.0 + 0.5) & 3]]; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_5773() {}
    /**
     * Only sets a flag; Minecraft also takes the entity out of its world.
     */
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
}
