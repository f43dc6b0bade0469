// Stand-in for Minecraft 1.21.4's DefaultedRegistry (class_7922): unknown ids give the default.
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
