package com.lansavik.pickablepets.utils;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;

public class ItemTagFixer {
    /**
     * Gives every compound in the tag that holds an old stack's byte Count the int count instead.
     */
    public static class_2487 fixItemTag(class_2487 tag) {
        for (String key : tag.method_10541()) {
            fixElement(tag.method_10580(key));
        }
        if (tag.method_10545("Count")) {
            tag.method_10569("count", tag.method_10571("Count"));
            tag.method_10551("Count");
        }
        return tag;
    }

    private static void fixElement(class_2520 element) {
        if (element instanceof class_2487 compound) {
            fixItemTag(compound);
        } else if (element instanceof class_2499 list) {
            list.forEach(ItemTagFixer::fixElement);
        }
    }
}
