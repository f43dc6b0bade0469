// Stand-in for Minecraft 1.21.4's NbtComponent (class_9279): an unchanging NBT compound on a stack.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
	public static final class_9279 field_49302 = new class_9279(new class_2487());
	private final class_2487 nbt;

	private class_9279(class_2487 nbt) {
		this.nbt = nbt;
	}

	/** Copies the stack's compound, lets the consumer change the copy and stores it back. */
	public static void method_57452(class_9331<class_9279> type, class_1799 stack, Consumer<class_2487> consumer) {
		class_2487 copy = stack.method_57825(type, field_49302).method_57461();
		consumer.accept(copy);
		stack.method_57379(type, copy.method_33133() ? null : new class_9279(copy));
	}

	public boolean method_57450(String key) {
		return nbt.method_10545(key);
	}

	public class_2487 method_57461() {
		return nbt.method_10553();
	}
}
