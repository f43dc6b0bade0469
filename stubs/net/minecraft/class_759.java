// Stand-in for Minecraft 1.21.4's HeldItemRenderer (class_759): places the first-person item for
// its arm inside a matrix push and pop, then draws it; what it draws is recorded with its matrix.
package net.minecraft;

import org.joml.Matrix4f;

public class class_759 {
	public Matrix4f lastMatrix;

	public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item,
			float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (item.method_7960()) return;
		boolean right = (hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928()) == class_1306.field_6183;
		matrices.method_22903();
		// One fixed placement; Minecraft also applies swing and item-specific poses.
		matrices.method_46416(right ? 0.56f : -0.56f, -0.52f + equipProgress * -0.6f, -0.72f);
		method_3233(player, item, right ? class_811.field_4322 : class_811.field_4321, !right, matrices, vertexConsumers, light);
		matrices.method_22909();
	}

	public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
		lastMatrix = new Matrix4f(matrices.peek());
	}
}
