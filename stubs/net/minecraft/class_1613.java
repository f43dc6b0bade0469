// Stand-in for Minecraft 1.21.4's SkeletonEntity (class_1613).
package net.minecraft;

public class class_1613 extends class_1309 {
	public class_1613(class_1299<? extends class_1613> type, class_1937 world) {
		super(type, world);
	}
}
