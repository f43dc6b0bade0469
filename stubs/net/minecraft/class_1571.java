// Stand-in for Minecraft 1.21.4's GhastEntity (class_1571).
package net.minecraft;

public class class_1571 extends class_1309 {
	public class_1571(class_1299<? extends class_1571> type, class_1937 world) {
		super(type, world);
	}
}
