// Stand-in for Minecraft 1.21.4's Camera (class_4184): placed at the focused entity's eyes with its
// yaw and pitch each frame.
package net.minecraft;

public class class_4184 {
	private float yaw;
	private float pitch;
	private class_243 pos = class_243.field_1353;

	public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
		// Ignores tickDelta and third person, which Minecraft applies.
		method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
		pos = focusedEntity.method_33571();
	}

	protected void method_19325(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public float method_19330() { return yaw; }
	public float method_19329() { return pitch; }
	public class_243 method_19326() { return pos; }
}
