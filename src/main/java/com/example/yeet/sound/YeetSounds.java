/*
 * Defines five identifiers under the "yeet" namespace and builds one object from each when the
 * class loads. register() then adds each id and its object to the registry in
 * class_7923.field_41172. The objects exist from class load, but they can be found by id only
 * after register() has run.
 */
package com.example.yeet.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class YeetSounds {
    /**
     * Each id joins the "yeet" namespace with a path, and the same constant is later used as its
     * registration key.
     */
    public static final class_2960 CHARGE_ID  = class_2960.method_60655("yeet", "charge");
    public static final class_2960 WHOOSH_ID  = class_2960.method_60655("yeet", "whoosh");
    public static final class_2960 IMPACT_ID  = class_2960.method_60655("yeet", "impact");
    public static final class_2960 GRAB_ID    = class_2960.method_60655("yeet", "grab");
    public static final class_2960 SHATTER_ID = class_2960.method_60655("yeet", "shatter");

    /**
     * Each object is built from the id it is registered under, so the two stay matched.
     */
    public static final class_3414 CHARGE  = class_3414.method_47908(CHARGE_ID);
    public static final class_3414 WHOOSH  = class_3414.method_47908(WHOOSH_ID);
    public static final class_3414 IMPACT  = class_3414.method_47908(IMPACT_ID);
    public static final class_3414 GRAB    = class_3414.method_47908(GRAB_ID);
    public static final class_3414 SHATTER = class_3414.method_47908(SHATTER_ID);

    /**
     * Call this during initialization, before any code looks these ids up in the registry.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41172, CHARGE_ID,  CHARGE);
        class_2378.method_10230(class_7923.field_41172, WHOOSH_ID,  WHOOSH);
        class_2378.method_10230(class_7923.field_41172, IMPACT_ID,  IMPACT);
        class_2378.method_10230(class_7923.field_41172, GRAB_ID,    GRAB);
        class_2378.method_10230(class_7923.field_41172, SHATTER_ID, SHATTER);
    }
}
