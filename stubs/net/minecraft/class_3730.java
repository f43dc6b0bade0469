// Stand-in for Minecraft 1.21.4's SpawnReason (class_3730).
package net.minecraft;

public enum class_3730 {
	field_16461
}
