// Stand-in for Minecraft 1.21.4's ValueFirstEncoder (class_9143): writes a value, then the buffer.
package net.minecraft;

@FunctionalInterface
public interface class_9143<O, T> {
	void encode(T value, O buf);
}
