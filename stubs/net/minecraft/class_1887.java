// Stand-in for Minecraft 1.21.4's Enchantment (class_1887): the parts of an enchantment's data file
// the game checks when enchanting: its supported items and its highest level.
package net.minecraft;

public record class_1887(String supportedItems, int maxLevel) {
}
