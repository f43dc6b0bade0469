// Stand-in for Minecraft 1.21.4's PlayerInventory (class_1661): the stacks a player carries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
	public final List<class_1799> stacks = new ArrayList<>();

	public void method_7398(class_1799 stack) {
		if (!stack.method_7960()) stacks.add(stack);
	}

	/** How many of the item the inventory holds. */
	public int method_18861(class_1792 item) {
		return stacks.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
	}
}
