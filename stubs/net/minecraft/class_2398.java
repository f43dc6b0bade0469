// Stand-in for Minecraft 1.21.4's ParticleTypes (class_2398): the particle types the mod spawns,
// each named by its field.
package net.minecraft;

/**
 * None of these types is put in a registry, unlike vanilla's, so none has an id.
 */
public final class class_2398 {
	public static final class_2396<?> field_11203 = new class_2396<>("field_11203");
	public static final class_2396<?> field_11204 = new class_2396<>("field_11204");
	public static final class_2396<?> field_11205 = new class_2396<>("field_11205");
	public static final class_2396<?> field_11208 = new class_2396<>("field_11208");
	public static final class_2396<?> field_11214 = new class_2396<>("field_11214");
	public static final class_2396<?> field_11216 = new class_2396<>("field_11216");
	public static final class_2396<class_2388> field_11217 = new class_2396<>("field_11217");
	public static final class_2396<?> field_11236 = new class_2396<>("field_11236");
	public static final class_2396<?> field_11240 = new class_2396<>("field_11240");
	public static final class_2396<?> field_11246 = new class_2396<>("field_11246");
	public static final class_2396<?> field_11251 = new class_2396<>("field_11251");
	public static final class_2396<?> field_23190 = new class_2396<>("field_23190");
	public static final class_2396<?> field_29642 = new class_2396<>("field_29642");
	public static final class_2396<?> field_29644 = new class_2396<>("field_29644");
	public static final class_2396<?> field_38908 = new class_2396<>("field_38908");
}
