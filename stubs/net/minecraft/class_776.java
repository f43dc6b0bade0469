// Stand-in for Minecraft 1.21.4's BlockRenderManager (class_776): records each block it is asked to
// draw with the matrix current then.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_776 {
	public record Drawn(class_2680 state, Matrix4f matrix) { }

	public final List<Drawn> drawn = new ArrayList<>();

	public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		drawn.add(new Drawn(state, new Matrix4f(matrices.peek())));
	}
}
