// Stand-in for Minecraft 1.21.4's EntityRenderState (class_10017): position and age of a frame.
package net.minecraft;

public class class_10017 {
	public double field_53325;
	public double field_53326;
	public double field_53327;
	public float field_53328;
}
