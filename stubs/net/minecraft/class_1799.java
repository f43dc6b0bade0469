// Stand-in for Minecraft 1.21.4's ItemStack (class_1799): an item, a count and data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	/**
	 * Starts empty, unlike the game, where a new stack carries its item's default components;
	 * reads of those fall back here.
	 */
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() { return item; }
	public int method_7947() { return count; }

	public boolean method_7960() {
		return item == null || count <= 0 || item == class_2246.field_10124.method_8389();
	}

	public boolean method_31574(class_1792 other) {
		return !method_7960() && item == other;
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public static boolean method_7984(class_1799 a, class_1799 b) {
		return a.method_7960() ? b.method_7960() : !b.method_7960() && a.item == b.item;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57825(class_9331<? extends T> type, T fallback) {
		Object value = components.get(type);
		return value != null ? (T) value : fallback;
	}

	public <T> void method_57379(class_9331<? super T> type, T value) {
		if (value == null) components.remove(type);
		else components.put(type, value);
	}

	/** The lines the game shows when the stack is hovered: those its item appends. */
	public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
		List<class_2561> lines = new ArrayList<>();
		if (!method_7960()) item.method_7851(this, context, lines, type);
		return lines;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
