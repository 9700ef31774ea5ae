// Stand-in for Minecraft's ThrownItemEntity, a ProjectileEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(world); }
    public class_3857(class_1299<? extends class_3857> type, class_1297 owner, class_1937 world, class_1799 stack) {
        super(world);
        method_5814(owner.x, owner.y + 1.52, owner.z);
    }
    protected abstract class_1792 method_16942();
    /**
     * Ignores divergence and the shooter's own motion, both of which Minecraft adds to the
     * velocity.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        vx = -Math.sin(w) * Math.cos(p) * speed;
        vy = -Math.sin(p + Math.toRadians(roll)) * speed;
        vz = Math.cos(w) * Math.cos(p) * speed;
    }
    protected void method_24920(class_3965 hit) {}
    public void method_5773() {
        for (int step = 0; step < 8; step++) {
            method_5814(x + vx / 8, y + vy / 8, z + vz / 8);
            class_2338 pos = method_24515();
            if (pos.method_10264() < 0 || world.method_8320(pos) != null) { method_24920(new class_3965(pos)); return; }
        }
        vx *= 0.99;
        vy = vy * 0.99 - 0.03;
        vz *= 0.99;
    }
}
