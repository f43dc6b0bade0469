// Stand-in for Minecraft 1.21.4's TrackedDataHandler (class_2941): the type of a tracked value.
package net.minecraft;

public final class class_2941<T> {
}
