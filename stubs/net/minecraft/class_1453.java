// Stand-in for Minecraft 1.21.4's ParrotEntity (class_1453).
package net.minecraft;

public class class_1453 extends class_1309 {
	public class_1453(class_1299<? extends class_1453> type, class_1937 world) {
		super(type, world);
	}
}
