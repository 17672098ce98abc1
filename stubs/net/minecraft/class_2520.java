// Stand-in for Minecraft's class_2520 (NbtElement).
package net.minecraft;

public interface class_2520 {
    record Value(Object value) implements class_2520 {
        public String toString() { return String.valueOf(this.value); }
    }
}
