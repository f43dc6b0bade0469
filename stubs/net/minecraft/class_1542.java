// Stand-in for Minecraft 1.21.4's ItemEntity (class_1542): a dropped stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
	private final class_1799 stack;

	public class_1542(class_1937 world, class_1799 stack) {
		super(class_1299.ITEM, world);
		this.stack = stack;
	}

	public class_1799 method_6983() { return stack; }

	@Override protected void method_5693(class_2945.class_9222 builder) { }
	@Override protected void method_5749(class_2487 nbt) { }
	@Override protected void method_5652(class_2487 nbt) { }
}
