// Stand-in for Minecraft 1.21.4's SheepEntity (class_1472).
package net.minecraft;

public class class_1472 extends class_1309 {
	public class_1472(class_1299<? extends class_1472> type, class_1937 world) {
		super(type, world);
	}
}
