// Stand-in for Minecraft 1.21.4's World (class_1937): blocks and entities, ticked together (each
// entity's age goes up by 1 before its tick); sounds, particles and explosions are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
	public final boolean field_9236;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private final class_8109 damageSources = new class_8109();
	private long time;
	/** Sounds, particles and explosions, in the order they happened. */
	public final List<Recorded> recorded = new ArrayList<>();

	public record Recorded(String kind, Object what, class_243 pos, List<Number> args) {
		@Override public String toString() { return kind + " " + what + " at " + pos + " " + args; }
	}

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public List<Recorded> recorded(String kind) {
		return recorded.stream().filter(r -> r.kind.equals(kind)).toList();
	}

	protected void record(String kind, Object what, double x, double y, double z, Number... args) {
		recorded.add(new Recorded(kind, what, new class_243(x, y, z), List.of(args)));
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Flags are ignored and the result is always true; the game returns false for a position
	 * outside the height limit or an unchanged state, and uses the flags for neighbor updates.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (state.method_26215()) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}

	/**
	 * Fixed to y from -64 to 319 with no check on x or z; the game takes the range from the
	 * dimension and also bounds the horizontal position.
	 */
	public boolean method_24794(class_2338 pos) {
		return pos.method_10264() >= -64 && pos.method_10264() <= 319;
	}

	public long method_8510() { return time; }
	/** A plain world lets every player change every block. */
	public boolean method_8505(class_1657 player, class_2338 pos) { return true; }
	public class_8109 method_48963() { return damageSources; }

	public boolean method_8649(class_1297 entity) {
		if (entity.method_31481() || entities.contains(entity)) return false;
		entities.add(entity);
		return true;
	}

	void removeEntity(class_1297 entity) {
		entities.remove(entity);
	}

	public List<class_1297> getEntities() {
		return List.copyOf(entities);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
		}
		return found;
	}

	/** One tick: the time, then every entity still in the world. */
	public void tick() {
		time++;
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.method_31481()) {
				entity.field_6012++;
				entity.method_5773();
			}
		}
	}

	/**
	 * The excepted player is ignored here; in the game that player is not sent the sound.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		record("sound", sound, x, y, z, volume, pitch);
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		record("sound", sound, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, volume, pitch);
	}

	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
		record("sound", sound, x, y, z, volume, pitch);
	}

	public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
		record("particle", particle, x, y, z, vx, vy, vz);
	}

	/**
	 * Only recorded: unlike the game's explosion, nothing here breaks a block or hurts an entity.
	 */
	public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
		record("explosion", sourceType, x, y, z, power);
	}

	/** Walks the blocks crossed by the segment; non-air blocks are full cubes. */
	public class_3965 raycastBlocks(class_243 start, class_243 end) {
		class_243 d = end.method_1020(start);
		int x = (int) Math.floor(start.field_1352), y = (int) Math.floor(start.field_1351), z = (int) Math.floor(start.field_1350);
		int stepX = (int) Math.signum(d.field_1352), stepY = (int) Math.signum(d.field_1351), stepZ = (int) Math.signum(d.field_1350);
		double nextX = boundary(start.field_1352, x, stepX, d.field_1352), nextY = boundary(start.field_1351, y, stepY, d.field_1351), nextZ = boundary(start.field_1350, z, stepZ, d.field_1350);
		class_2350 side = stepY > 0 ? class_2350.field_11033 : class_2350.field_11036;
		double t = 0.0;
		while (t <= 1.0) {
			class_2338 pos = new class_2338(x, y, z);
			if (!method_8320(pos).method_26215()) {
				return new class_3965(start.method_1019(d.method_1021(t)), side, pos, false);
			}
			if (nextX <= nextY && nextX <= nextZ) {
				t = nextX; x += stepX; nextX += Math.abs(1.0 / d.field_1352); side = stepX > 0 ? class_2350.field_11039 : class_2350.field_11034;
			} else if (nextY <= nextZ) {
				t = nextY; y += stepY; nextY += Math.abs(1.0 / d.field_1351); side = stepY > 0 ? class_2350.field_11033 : class_2350.field_11036;
			} else {
				t = nextZ; z += stepZ; nextZ += Math.abs(1.0 / d.field_1350); side = stepZ > 0 ? class_2350.field_11043 : class_2350.field_11035;
			}
		}
		return new class_3965(end, side, class_2338.method_49638(end), true);
	}

	// The segment fraction at which the walk first crosses into the next block along one axis.
	private static double boundary(double start, int block, int step, double d) {
		if (step == 0) return Double.POSITIVE_INFINITY;
		return ((step > 0 ? block + 1 : block) - start) / d;
	}

	public enum class_7867 {
		field_40890, field_40891
	}
}
