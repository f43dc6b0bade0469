// Stand-in for Minecraft 1.21.4's SoundEvents (class_3417): the vanilla sounds the mod plays.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14601 = of("field_14601");
	public static final class_3414 field_14671 = of("field_14671");
	public static final class_6880.class_6883<class_3414> field_14862 = new class_6880.class_6883<>(null, of("field_14862"));
	public static final class_3414 field_15134 = of("field_15134");
	public static final class_3414 field_26980 = of("field_26980");
	public static final class_3414 field_38830 = of("field_38830");

	/**
	 * Uses the field name as the sound's path, not Minecraft's id for that sound.
	 */
	private static class_3414 of(String field) {
		return class_3414.method_47908(class_2960.method_60655("minecraft", field));
	}
}
