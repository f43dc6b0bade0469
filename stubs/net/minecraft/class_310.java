// Stand-in for Minecraft 1.21.4's MinecraftClient (class_310): the client's player, world, options,
// text renderer and game renderer; a client tick and a frame as the game runs them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_638 field_1687;
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();
	public final class_757 field_1773 = new class_757(this);
	/** The payloads that reached this client, in order. */
	public final List<Object> receivedPayloads = new ArrayList<>();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	/** Runs a task on the client thread; the stand-in has only that thread. */
	public void execute(Runnable task) {
		task.run();
	}

	/** One client tick: the world and its entities, then END_CLIENT_TICK. */
	public void tick() {
		if (field_1687 != null) field_1687.tick();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
