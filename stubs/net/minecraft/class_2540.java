// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

/**
 * Queues whole objects instead of encoding bytes as Minecraft's buffer does.
 */
public class class_2540 extends java.util.ArrayDeque<Object> {
    public void method_10804(int value) { add(value); }
    public int method_10816() { return (int) remove(); }
    public void method_10814(String string) { add(string); }
    public String method_19772() { return (String) remove(); }
    public void method_10807(class_2338 pos) { add(pos); }
    public class_2338 method_10811() { return (class_2338) remove(); }
    public void method_10817(Enum<?> value) { add(value); }
    public <T extends Enum<T>> T method_10818(Class<T> type) { return type.cast(remove()); }
}
