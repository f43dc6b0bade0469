// Stand-in for Minecraft 1.21.4's AllayEntity (class_7298).
package net.minecraft;

public class class_7298 extends class_1309 {
	public class_7298(class_1299<? extends class_7298> type, class_1937 world) {
		super(type, world);
	}
}
