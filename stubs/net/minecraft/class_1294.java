// Stand-in for Minecraft 1.21.4's StatusEffects (class_1294).
package net.minecraft;

public final class class_1294 {
	public static final class_6880<class_1291> field_5920 = new class_6880.class_6883<>(null, new class_1291("wither"));
}
