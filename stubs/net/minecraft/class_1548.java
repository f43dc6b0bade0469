// Stand-in for Minecraft 1.21.4's CreeperEntity (class_1548); the mod discards it right after igniting it.
package net.minecraft;

public class class_1548 extends class_1309 {
	public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
		super(type, world);
	}

	public void method_7004() {
	}
}
