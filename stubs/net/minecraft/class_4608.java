// Stand-in for Minecraft 1.21.4's OverlayTexture (class_4608).
package net.minecraft;

public final class class_4608 {
	public static final int field_21444 = 10 << 16;
}
