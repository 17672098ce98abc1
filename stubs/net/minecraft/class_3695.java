// Stand-in for Minecraft's class_3695 (Profiler); pop does nothing.
package net.minecraft;

public class class_3695 {
    public void method_15407() {}
}
