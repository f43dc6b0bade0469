// Stand-in for Minecraft 1.21.4's Box (class_238): an axis-aligned bounding box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public class_238 method_1014(double v) {
		return new class_238(minX - v, minY - v, minZ - v, maxX + v, maxY + v, maxZ + v);
	}

	public class_238 method_18804(class_243 v) {
		return new class_238(minX + Math.min(0, v.field_1352), minY + Math.min(0, v.field_1351), minZ + Math.min(0, v.field_1350),
				maxX + Math.max(0, v.field_1352), maxY + Math.max(0, v.field_1351), maxZ + Math.max(0, v.field_1350));
	}

	public boolean method_994(class_238 o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	/** Where the segment from a to b first enters this box (a itself when it starts inside). */
	public Optional<class_243> method_992(class_243 a, class_243 b) {
		double[] t = {0.0, 1.0};
		if (!clip(minX - a.field_1352, a.field_1352 - maxX, b.field_1352 - a.field_1352, t)
				|| !clip(minY - a.field_1351, a.field_1351 - maxY, b.field_1351 - a.field_1351, t)
				|| !clip(minZ - a.field_1350, a.field_1350 - maxZ, b.field_1350 - a.field_1350, t)) {
			return Optional.empty();
		}
		return Optional.of(a.method_1019(b.method_1020(a).method_1021(t[0])));
	}

	// Slab test along one axis: below = min - a, above = a - max, d = the segment's extent.
	private static boolean clip(double below, double above, double d, double[] t) {
		if (d == 0) return below <= 0 && above <= 0;
		double t1 = below / d;
		double t2 = -above / d;
		if (d < 0) { double s = t1; t1 = t2; t2 = s; }
		t[0] = Math.max(t[0], t1);
		t[1] = Math.min(t[1], t2);
		return t[0] <= t[1];
	}
}
