// Stand-in for Minecraft's class_2487 (NbtCompound).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) { return this.entries.put(key, element); }
    public class_2520 method_10580(String key) { return this.entries.get(key); }
    public boolean method_10545(String key) { return this.entries.containsKey(key); }
    public Set<String> method_10541() { return this.entries.keySet(); }
    public void method_10551(String key) { this.entries.remove(key); }
    /**
     * The type argument is ignored; Minecraft gives an empty list when the elements are of another
     * type.
     */
    public class_2499 method_10554(String key, int type) { return this.entries.get(key) instanceof class_2499 list ? list : new class_2499(); }
    public void method_10582(String key, String value) { this.method_10566(key, new Value(value)); }
    public String method_10558(String key) { return (String) this.value(key, ""); }
    public void method_10556(String key, boolean value) { this.method_10567(key, (byte) (value ? 1 : 0)); }
    public boolean method_10577(String key) { return this.method_10571(key) != 0; }
    public void method_10567(String key, byte value) { this.method_10566(key, new Value(value)); }
    public byte method_10571(String key) { return (Byte) this.value(key, (byte) 0); }
    public void method_10569(String key, int value) { this.method_10566(key, new Value(value)); }
    public int method_10550(String key) { return (Integer) this.value(key, 0); }
    /**
     * Prints as {key=value, ...}, not as Minecraft's SNBT text.
     */
    public String toString() { return this.entries.toString(); }

    private Object value(String key, Object absent) { return this.entries.get(key) instanceof Value value ? value.value() : absent; }
}
