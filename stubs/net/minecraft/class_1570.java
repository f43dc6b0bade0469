// Stand-in for Minecraft 1.21.4's GiantEntity (class_1570).
package net.minecraft;

public class class_1570 extends class_1309 {
	public class_1570(class_1299<? extends class_1570> type, class_1937 world) {
		super(type, world);
	}
}
