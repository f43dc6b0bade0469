// Stand-in for Minecraft 1.21.4's SpawnGroup (class_1311).
package net.minecraft;

public enum class_1311 {
	field_17715
}
