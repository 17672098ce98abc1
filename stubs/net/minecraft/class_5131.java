// Stand-in for Minecraft's class_5131 (AttributeContainer).
package net.minecraft;

public class class_5131 {
    private class_2499 attributes = new class_2499();

    /**
     * Keeps the list itself, without parsing entries.
     */
    public void method_26850(class_2499 attributes) { this.attributes = attributes; }
    public class_2499 method_26855() { return (class_2499) this.attributes.clone(); }
}
