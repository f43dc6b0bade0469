// Stand-in for Minecraft 1.21.4's ServerPlayerEntity (class_3222): a player of a server world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	private final class_2985 advancements = new class_2985();

	public class_3222(MinecraftServer server, class_3218 world) {
		super(world);
	}

	public class_2985 method_14236() {
		return advancements;
	}
}
