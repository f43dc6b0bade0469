// Stand-in for Minecraft 1.21.4's MuleEntity (class_1500).
package net.minecraft;

public class class_1500 extends class_1309 {
	public class_1500(class_1299<? extends class_1500> type, class_1937 world) {
		super(type, world);
	}
}
