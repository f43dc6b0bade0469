// Stand-in for Minecraft 1.21.4's Position (class_2374): a point in the world.
package net.minecraft;

public interface class_2374 {
	double method_10216();
	double method_10214();
	double method_10215();
}
