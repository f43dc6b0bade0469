// Stand-in for Minecraft 1.21.4's ModelTransformationMode (class_811): how a held item is placed.
package net.minecraft;

public enum class_811 {
	field_4321, field_4322
}
