// Stand-in for Minecraft 1.21.4's NbtCompound (class_2487): named values; a missing or mistyped key
// reads as 0, false, "" or an empty compound, as vanilla's getters do.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean method_10545(String key) { return values.containsKey(key); }
	public boolean method_33133() { return values.isEmpty(); }
	public void method_10551(String key) { values.remove(key); }

	public void method_10569(String key, int value) { values.put(key, value); }
	public void method_10548(String key, float value) { values.put(key, value); }
	public void method_10549(String key, double value) { values.put(key, value); }
	public void method_10556(String key, boolean value) { values.put(key, value); }
	public void method_10582(String key, String value) { values.put(key, value); }

	public class_2520 method_10566(String key, class_2520 element) {
		return (class_2520) values.put(key, element);
	}

	public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public float method_10583(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0.0f; }
	public double method_10574(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0.0; }
	/**
	 * Only a value stored as a boolean reads true here, while vanilla reads any nonzero number as
	 * true.
	 */
	public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }
	public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }

	public class_2487 method_10562(String key) {
		return values.get(key) instanceof class_2487 c ? c : new class_2487();
	}

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		values.forEach((key, value) -> copy.values.put(key, value instanceof class_2520 e ? e.method_10707() : value));
		return copy;
	}

	@Override
	public class_2520 method_10707() {
		return method_10553();
	}

	@Override
	public String toString() {
		// Prints the map as key=value pairs, not vanilla's SNBT text such as {key:1,f:2.0f}.
		return values.toString();
	}
}
