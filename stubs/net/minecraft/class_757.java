// Stand-in for Minecraft 1.21.4's GameRenderer (class_757): a frame renders the world (camera,
// entities through their renderers, the first-person item), then the HUD through HudRenderCallback.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_757 {
	private final class_310 client;
	public final class_4184 camera = new class_4184();
	public final class_898 entityRenderDispatcher = new class_898();
	public final class_759 heldItemRenderer = new class_759();
	/** How many frames drew the world. */
	public int worldFrames;

	public class_757(class_310 client) {
		this.client = client;
	}

	/** A whole frame; returns the HUD's draw context. */
	public class_332 render(class_9779 tickCounter) {
		method_3188(tickCounter);
		// A fixed size; Minecraft uses the window's scaled size.
		class_332 context = new class_332(427, 240);
		HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
		return context;
	}

	public void method_3188(class_9779 tickCounter) {
		float tickDelta = tickCounter.method_60637(true);
		worldFrames++;
		camera.method_19321(client.field_1687, client.field_1724, false, false, tickDelta);
		class_4587 matrices = new class_4587();
		class_4597 vertexConsumers = new class_4597() { };
		entityRenderDispatcher.renderWorld(client.field_1687, camera, matrices, vertexConsumers, tickDelta);
		heldItemRenderer.method_3228(client.field_1724, tickDelta, camera.method_19329(), class_1268.field_5808, 0.0f,
				client.field_1724.method_6047(), 0.0f, matrices, vertexConsumers, 15728880);
	}
}
