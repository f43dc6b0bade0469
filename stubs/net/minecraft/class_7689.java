// Stand-in for Minecraft 1.21.4's CamelEntity (class_7689).
package net.minecraft;

public class class_7689 extends class_1309 {
	public class_7689(class_1299<? extends class_7689> type, class_1937 world) {
		super(type, world);
	}
}
