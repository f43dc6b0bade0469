// Stand-in for Minecraft 1.21.4's AbstractClientPlayerEntity (class_742): a player as the client
// sees it; standing still, its FOV multiplier is 1.
package net.minecraft;

public abstract class class_742 extends class_1657 {
	protected class_742(class_638 world) {
		super(world);
	}

	public float method_3118(boolean firstPerson, float tickDelta) {
		return 1.0f;
	}
}
