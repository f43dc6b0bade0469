// Stand-in for Minecraft 1.21.4's TrackedDataHandlerRegistry (class_2943).
package net.minecraft;

public final class class_2943 {
	/**
	 * These handlers are empty markers; Minecraft's handlers also encode values for syncing.
	 */
	public static final class_2941<Integer> field_13327 = new class_2941<>();
	public static final class_2941<Float> field_13320 = new class_2941<>();
	public static final class_2941<String> field_13326 = new class_2941<>();
}
