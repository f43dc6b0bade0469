// Stand-in for Minecraft 1.21.4's TransparentBlock (class_8923): glass and tinted glass.
package net.minecraft;

public class class_8923 extends class_2248 {
	public class_8923(float hardness) {
		super(hardness);
	}
}
