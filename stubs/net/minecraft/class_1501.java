// Stand-in for Minecraft 1.21.4's LlamaEntity (class_1501).
package net.minecraft;

public class class_1501 extends class_1309 {
	public class_1501(class_1299<? extends class_1501> type, class_1937 world) {
		super(type, world);
	}
}
