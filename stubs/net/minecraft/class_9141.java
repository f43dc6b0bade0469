// Stand-in for Minecraft 1.21.4's PacketDecoder (class_9141).
package net.minecraft;

@FunctionalInterface
public interface class_9141<I, T> {
	T decode(I buf);
}
