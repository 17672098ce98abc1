// Stand-in for Minecraft's class_1309 (LivingEntity).
package net.minecraft;

public class class_1309 extends class_1297 {
    /**
     * Starts empty, unlike Minecraft, which fills type defaults.
     */
    private final class_5131 attributes = new class_5131();
    private float movementSpeed;
    public float field_6283, field_6220, field_6241, field_6259, field_6251;
    public int field_6213;
    public final class_8080 field_42108 = new class_8080();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_5131 method_6127() { return this.attributes; }
    public void method_6125(float speed) { this.movementSpeed = speed; }
}
