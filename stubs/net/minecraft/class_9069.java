// Stand-in for Minecraft 1.21.4's ArmadilloEntity (class_9069).
package net.minecraft;

public class class_9069 extends class_1309 {
	public class_9069(class_1299<? extends class_9069> type, class_1937 world) {
		super(type, world);
	}
}
