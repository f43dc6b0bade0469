// Stand-in for Minecraft 1.21.4's PaneBlock (class_2389): glass panes and iron bars.
package net.minecraft;

public class class_2389 extends class_2248 {
	public class_2389(float hardness) {
		super(hardness);
	}
}
