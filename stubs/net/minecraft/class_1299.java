// Stand-in for Minecraft's class_1299 (EntityType): types by id; the wolf is the one registered.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    private static final Map<String, class_1299<?>> TYPES = new HashMap<>();
    private final String id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    static {
        new class_1299<>("minecraft:wolf", class_1493::new);
    }

    private class_1299(String id, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.id = id;
        this.factory = factory;
        TYPES.put(id, this);
    }

    public static Optional<class_1299<?>> method_5898(String id) { return Optional.ofNullable(TYPES.get(id)); }
    public static String method_5890(class_1299<?> type) { return type.id; }
    // no entity can be made without a world
    public T method_5883(class_1937 world, class_3730 reason) { return world == null ? null : this.factory.apply(this, world); }
}
