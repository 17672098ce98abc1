// Stand-in for Minecraft's class_1493 (WolfEntity).
package net.minecraft;

public class class_1493 extends class_1309 implements class_6025 {
    private class_1309 owner;

    public class_1493(class_1299<class_1493> type, class_1937 world) { super(type, world); }

    public class_1309 method_35057() { return this.owner; }
    /**
     * Holds the owner object, not its UUID.
     */
    public void setOwner(class_1309 owner) { this.owner = owner; }
}
