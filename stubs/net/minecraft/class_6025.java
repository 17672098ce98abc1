// Stand-in for Minecraft's class_6025 (Tameable).
package net.minecraft;

public interface class_6025 {
    class_1309 method_35057();
}
