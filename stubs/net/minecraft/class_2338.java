// Stand-in for Minecraft 1.21.4's BlockPos (class_2338): the position of a block.
package net.minecraft;

public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public static class_2338 method_49638(class_2374 pos) {
		return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(method_10263() + direction.offsetX, method_10264() + direction.offsetY, method_10260() + direction.offsetZ);
	}

	public class_243 method_46558() {
		return new class_243(method_10263() + 0.5, method_10264() + 0.5, method_10260() + 0.5);
	}
}
