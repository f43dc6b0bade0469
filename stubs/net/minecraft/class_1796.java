// Stand-in for Minecraft 1.21.4's ItemCooldownManager (class_1796): ticks left per item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, Integer> cooldowns = new HashMap<>();

	/**
	 * Keyed by item, unlike the game, which keys by cooldown group.
	 */
	public void method_62835(class_1799 stack, int ticks) {
		cooldowns.put(stack.method_7909(), ticks);
	}

	public boolean method_7904(class_1799 stack) {
		return cooldowns.getOrDefault(stack.method_7909(), 0) > 0;
	}

	public void method_7903() {
		cooldowns.replaceAll((item, ticks) -> ticks - 1);
		cooldowns.values().removeIf(ticks -> ticks <= 0);
	}
}
