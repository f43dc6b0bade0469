// Stand-in for Minecraft 1.21.4's EntityRenderDispatcher (class_898): draws the world's entities
// through the renderers registered with EntityRendererRegistry; what it is asked to draw directly
// is recorded with the matrix current then.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import org.joml.Matrix4f;

public class class_898 {
	public record Drawn(class_1297 entity, Matrix4f matrix) { }

	public final class_776 blockRenderManager = new class_776();
	public final List<Drawn> drawn = new ArrayList<>();
	private final Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();

	/**
	 * Only records the entity and its translated matrix; Minecraft draws it through its renderer.
	 */
	public void method_62424(class_1297 entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		matrices.method_22904(x, y, z);
		drawn.add(new Drawn(entity, new Matrix4f(matrices.peek())));
		matrices.method_22909();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void renderWorld(class_638 world, class_4184 camera, class_4587 matrices, class_4597 vertexConsumers, float tickDelta) {
		for (class_1297 entity : world.getEntities()) {
			class_897 renderer = renderers.computeIfAbsent(entity.method_5864(), type -> {
				class_5617<?> factory = EntityRendererRegistry.FACTORIES.get(type);
				return factory == null ? null : factory.create(new class_5617.class_5618(this, blockRenderManager));
			});
			if (renderer == null) continue;
			class_10017 state = renderer.method_55269();
			renderer.method_62354(entity, state, tickDelta);
			class_243 offset = entity.method_19538().method_1020(camera.method_19326());
			matrices.method_22903();
			matrices.method_22904(offset.field_1352, offset.field_1351, offset.field_1350);
			// Passes the same light value for every entity; Minecraft computes each entity's light
			// from the world.
			renderer.method_3936(state, matrices, vertexConsumers, 15728880);
			matrices.method_22909();
		}
	}
}
