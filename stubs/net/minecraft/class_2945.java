// Stand-in for Minecraft 1.21.4's DataTracker (class_2945): the tracked values of an entity, built
// once by its Builder (class_9222); only registered keys may be read or set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private static int nextId;
	private final Map<class_2940<?>, Object> values;

	private class_2945(Map<class_2940<?>, Object> values) {
		this.values = values;
	}

	/**
	 * Ignores the entity class and numbers keys from one global counter, while Minecraft numbers
	 * them per entity class.
	 */
	public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
		return new class_2940<>(nextId++, handler);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		if (!values.containsKey(key)) throw new IllegalArgumentException("Unregistered tracked data " + key);
		return (T) values.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		if (!values.containsKey(key)) throw new IllegalArgumentException("Unregistered tracked data " + key);
		// Only stores the value; Minecraft also marks changed values dirty for syncing.
		values.put(key, value);
	}

	public static class class_9222 {
		private final Map<class_2940<?>, Object> values = new HashMap<>();

		public class_9222(class_1297 entity) {
		}

		public <T> class_9222 method_56912(class_2940<T> key, T value) {
			if (values.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate tracked data " + key);
			return this;
		}

		public class_2945 method_56914() {
			return new class_2945(values);
		}
	}
}
