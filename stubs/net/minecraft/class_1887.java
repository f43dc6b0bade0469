// Stand-in for Minecraft 1.21.4's Enchantment (class_1887): the parts of an enchantment's data file
// the game checks when enchanting: its supported items and its highest level.
package net.minecraft;

import java.util.Set;

public record class_1887(Set<String> supportedItems, int maxLevel) {
}
