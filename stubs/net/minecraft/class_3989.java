// Stand-in for Minecraft 1.21.4's WanderingTraderEntity (class_3989).
package net.minecraft;

public class class_3989 extends class_1309 {
	public class_3989(class_1299<? extends class_3989> type, class_1937 world) {
		super(type, world);
	}
}
