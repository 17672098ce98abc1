// Stand-in for Minecraft's class_1297 (Entity).
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private class_2561 customName;
    private float yaw, pitch;
    public float field_5982, field_6004;
    public double field_6014, field_5969;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return this.type; }
    public class_1937 method_37908() { return this.world; }
    public UUID method_5667() { return this.uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    public void method_5665(class_2561 name) { this.customName = name; }
    /**
     * With no custom name this gives the type id, such as minecraft:wolf, where Minecraft gives
     * the type's display name.
     */
    public class_2561 method_5476() { return this.customName != null ? this.customName : class_2561.method_43470(class_1299.method_5890(this.type)); }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public void method_5878(class_1297 other) { this.method_5651(other.method_5647(new class_2487())); }

    /**
     * Writes only UUID, as a string, and CustomName; Minecraft writes many more keys and stores
     * the UUID as an int array.
     */
    public class_2487 method_5647(class_2487 tag) {
        tag.method_10582("UUID", this.uuid.toString());
        if (this.customName != null) {
            tag.method_10582("CustomName", this.customName.getString());
        }
        return tag;
    }

    public void method_5651(class_2487 tag) {
        this.uuid = UUID.fromString(tag.method_10558("UUID"));
        this.customName = tag.method_10545("CustomName") ? class_2561.method_43470(tag.method_10558("CustomName")) : null;
    }
}
