// Stand-in for Minecraft 1.21.4's Registry (class_2378): values by id, each id registered once.
package net.minecraft;

public interface class_2378<T> {
	static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
		((class_2370<? super T>) registry).add(id, value);
		return value;
	}

	static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		return method_10230(registry, key.method_29177(), value);
	}

	class_2960 method_10221(T value);

	T method_63535(class_2960 id);
}
