// Stand-in for Minecraft 1.21.4's ItemEnchantmentsComponent (class_9304): enchantments with levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_9304 {
	public static final class_9304 field_49385 = new class_9304(Map.of());
	private final Map<class_6880<class_1887>, Integer> levels;

	private class_9304(Map<class_6880<class_1887>, Integer> levels) {
		// Unlike Minecraft, levels outside 0–255 are not rejected here.
		this.levels = levels;
	}

	public Set<class_6880<class_1887>> method_57534() {
		return levels.keySet();
	}

	public int method_57536(class_6880<class_1887> enchantment) {
		return levels.getOrDefault(enchantment, 0);
	}

	/** A copy with the enchantment set to the level, as an anvil or /enchant leaves it. */
	public class_9304 with(class_6880<class_1887> enchantment, int level) {
		Map<class_6880<class_1887>, Integer> copy = new LinkedHashMap<>(levels);
		copy.put(enchantment, level);
		return new class_9304(copy);
	}
}
