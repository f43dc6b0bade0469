// Stand-in for Minecraft 1.21.4's TrackedData (class_2940): a data tracker key.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
