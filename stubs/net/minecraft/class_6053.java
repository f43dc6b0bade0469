// Stand-in for Minecraft 1.21.4's GoatEntity (class_6053).
package net.minecraft;

public class class_6053 extends class_1309 {
	public class_6053(class_1299<? extends class_6053> type, class_1937 world) {
		super(type, world);
	}
}
