/*
 * Declares registry keys for three enchantments and reads their levels from an item stack's
 * enchantment component. The boolean helpers treat any level above zero as present.
 */
package com.example.yeet.enchantment;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class YeetEnchantments {
    public static final class_5321<class_1887> BOOMERANG = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("yeet", "boomerang"));
    public static final class_5321<class_1887> SPLITTER = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("yeet", "splitter"));
    public static final class_5321<class_1887> RECOIL = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("yeet", "recoil"));

    public static boolean hasBoomerang(class_1799 stack) {
        return getEnchantmentLevel(BOOMERANG, stack) > 0;
    }

    public static boolean hasSplitter(class_1799 stack) {
        return getEnchantmentLevel(SPLITTER, stack) > 0;
    }

    public static int getRecoilLevel(class_1799 stack) {
        return getEnchantmentLevel(RECOIL, stack);
    }

    /**
     * A null or empty stack gives 0. A stack with no enchantment component reads the empty default
     * and also gives 0. Otherwise the entries are scanned and the level of the first one matching
     * the key is returned.
     */
    public static int getEnchantmentLevel(class_5321<class_1887> key, class_1799 stack) {
        if (stack == null || stack.method_7960()) return 0;
        class_9304 component = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
        for (class_6880<class_1887> entry : component.method_57534()) {
            if (entry.method_40225(key)) {
                return component.method_57536(entry);
            }
        }
        return 0;
    }
}
