// Stand-in for Minecraft 1.21.4's DamageSource (class_1282): a damage type with its source and attacker.
package net.minecraft;

public record class_1282(String type, class_1297 source, class_1297 attacker) {
}
