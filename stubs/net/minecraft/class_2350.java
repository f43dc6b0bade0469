// Stand-in for Minecraft 1.21.4's Direction (class_2350): the six faces of a block.
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	class_2350(int x, int y, int z) {
		this.offsetX = x;
		this.offsetY = y;
		this.offsetZ = z;
	}
}
