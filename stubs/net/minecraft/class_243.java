// Stand-in for Minecraft 1.21.4's Vec3d (class_243): an immutable 3D vector.
package net.minecraft;

public class class_243 implements class_2374 {
	public static final class_243 field_1353 = new class_243(0, 0, 0);
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	@Override public double method_10216() { return field_1352; }
	@Override public double method_10214() { return field_1351; }
	@Override public double method_10215() { return field_1350; }

	public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
	public class_243 method_1020(class_243 v) { return method_1031(-v.field_1352, -v.field_1351, -v.field_1350); }
	public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
	public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
	public double method_1027() { return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350; }
	public double method_1033() { return Math.sqrt(method_1027()); }
	public double method_1025(class_243 v) { return method_1020(v).method_1027(); }
	public double method_1022(class_243 v) { return Math.sqrt(method_1025(v)); }

	public class_243 method_1029() {
		double length = method_1033();
		return length < 1.0E-5 ? field_1353 : new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
	}

	public class_243 method_1036(class_243 v) {
		return new class_243(field_1351 * v.field_1350 - field_1350 * v.field_1351, field_1350 * v.field_1352 - field_1352 * v.field_1350, field_1352 * v.field_1351 - field_1351 * v.field_1352);
	}

	/** Rotates about the Y axis by the angle in radians. */
	public class_243 method_1024(float angle) {
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		return new class_243(field_1352 * cos + field_1350 * sin, field_1351, field_1350 * cos - field_1352 * sin);
	}

	/**
	 * Prints two decimal places, where vanilla prints each coordinate in full double precision.
	 */
	@Override public String toString() { return String.format("(%.2f, %.2f, %.2f)", round(field_1352), round(field_1351), round(field_1350)); }

	// Rounded to the printed places first, so that a tiny negative prints as 0.00.
	private static double round(double v) { return Math.round(v * 100.0) / 100.0 + 0.0; }
}
