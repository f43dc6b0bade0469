// Stand-in for Minecraft 1.21.4's PacketCodec (class_9139): decodes and encodes one value.
package net.minecraft;

public interface class_9139<B, V> extends class_9141<B, V> {
	void encode(B buf, V value);
}
