// Stand-in for Minecraft 1.21.4's StainedGlassBlock (class_2506).
package net.minecraft;

public class class_2506 extends class_8923 {
	public class_2506(float hardness) {
		super(hardness);
	}
}
