// Stand-in for Minecraft 1.21.4's DonkeyEntity (class_1495).
package net.minecraft;

public class class_1495 extends class_1309 {
	public class_1495(class_1299<? extends class_1495> type, class_1937 world) {
		super(type, world);
	}
}
