// Stand-in for Minecraft 1.21.4's PhantomEntity (class_1593).
package net.minecraft;

public class class_1593 extends class_1309 {
	public class_1593(class_1299<? extends class_1593> type, class_1937 world) {
		super(type, world);
	}
}
