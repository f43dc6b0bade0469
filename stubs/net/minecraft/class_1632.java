// Stand-in for Minecraft 1.21.4's VindicatorEntity (class_1632).
package net.minecraft;

public class class_1632 extends class_1309 {
	public class_1632(class_1299<? extends class_1632> type, class_1937 world) {
		super(type, world);
	}
}
