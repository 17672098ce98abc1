// Stand-in for Minecraft's class_10209 (Profilers).
package net.minecraft;

public class class_10209 {
    private static final ThreadLocal<class_3695> PROFILER = ThreadLocal.withInitial(class_3695::new);

    public static class_3695 method_64146() { return PROFILER.get(); }
}
