// Stand-in for Minecraft 1.21.4's ProjectileUtil (class_1675): a projectile's collision along its
// velocity this tick, and the entity raycast.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
	/** The nearest entity crossed before any block, else the first block, else a miss. */
	public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
		class_243 velocity = entity.method_18798();
		class_243 start = entity.method_19538();
		class_243 end = start.method_1019(velocity);
		class_239 hit = entity.method_37908().raycastBlocks(start, end);
		if (hit.method_17783() != class_239.class_240.field_1333) end = hit.method_17784();
		class_238 searchBox = entity.method_5829().method_18804(velocity).method_1014(1.0);
		class_3966 entityHit = nearest(entity, start, end, searchBox, predicate, 0.3, Double.MAX_VALUE);
		return entityHit != null ? entityHit : hit;
	}

	/**
	 * The game's raycast also takes, at distance 0, an entity whose box already contains the
	 * start; this loop has no such case.
	 */
	public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate, double maxDistance) {
		return nearest(entity, min, max, box, predicate, 0.0, maxDistance);
	}

	private static class_3966 nearest(class_1297 self, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double margin, double maxDistance) {
		class_3966 best = null;
		double bestDistance = maxDistance;
		for (class_1297 other : self.method_37908().method_8390(class_1297.class, box, e -> e != self && predicate.test(e))) {
			Optional<class_243> crossing = other.method_5829().method_1014(margin).method_992(start, end);
			if (crossing.isPresent()) {
				double distance = start.method_1025(crossing.get());
				if (distance < bestDistance) {
					best = new class_3966(other, crossing.get());
					bestDistance = distance;
				}
			}
		}
		return best;
	}
}
