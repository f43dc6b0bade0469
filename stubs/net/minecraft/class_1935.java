// Stand-in for Minecraft 1.21.4's ItemConvertible (class_1935): what can become an item stack.
package net.minecraft;

public interface class_1935 {
	class_1792 method_8389();
}
