// Stand-in for Minecraft 1.21.4's SimpleRegistry (class_2370), defaulted when given a default id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
	private final String name;
	private final class_2960 defaultId;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new LinkedHashMap<>();

	public class_2370(String name, String defaultId) {
		this.name = name;
		this.defaultId = defaultId == null ? null : class_2960.method_12829(defaultId);
	}

	/**
	 * Nothing ever freezes this registry, so adding after startup works here, unlike vanilla,
	 * which throws once a registry is frozen.
	 */
	public void add(class_2960 id, T value) {
		if (byId.containsKey(id)) throw new IllegalStateException("Duplicate " + name + " id " + id);
		byId.put(id, value);
		ids.put(value, id);
	}

	@Override
	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	@Override
	public T method_63535(class_2960 id) {
		T value = id == null ? null : byId.get(id);
		return value != null || defaultId == null ? value : byId.get(defaultId);
	}

	public boolean containsId(class_2960 id) {
		return byId.containsKey(id);
	}
}
