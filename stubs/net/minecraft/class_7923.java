// Stand-in for Minecraft 1.21.4's Registries (class_7923): the static registries the mod uses.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_3414> field_41172 = new class_2370<>("sound_event", null);
	public static final class_7922<class_2248> field_41175 = new class_2370<>("block", "minecraft:air");
	public static final class_7922<class_1299<?>> field_41177 = new class_2370<>("entity_type", "minecraft:pig");
	public static final class_7922<class_1792> field_41178 = new class_2370<>("item", "minecraft:air");

	static {
		// The vanilla contents register when the game starts, before any mod.
		class_2246.bootstrap();
		class_1299.bootstrap();
	}
}
