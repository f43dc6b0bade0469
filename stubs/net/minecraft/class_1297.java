// Stand-in for Minecraft 1.21.4's Entity (class_1297): position, velocity, rotation, age, a data
// tracker built at construction, bounding box from the type's dimensions, NBT, damage and riding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
	protected final class_2945 field_6011;
	public int field_6012;
	public boolean field_6037;
	private final class_1299<?> type;
	private final class_1937 world;
	private double x, y, z;
	private class_243 velocity = class_243.field_1353;
	private float yaw, pitch;
	private float fallDistance;
	private UUID uuid = UUID.randomUUID();
	private boolean removed;
	private boolean sneaking;
	private final List<class_1297> passengers = new ArrayList<>();
	private class_1297 vehicle;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222(this);
		method_5693(builder);
		this.field_6011 = builder.method_56914();
	}

	protected abstract void method_5693(class_2945.class_9222 builder);

	protected abstract void method_5749(class_2487 nbt);

	protected abstract void method_5652(class_2487 nbt);

	/**
	 * Empty here; the game's entity tick runs the base tick.
	 */
	public void method_5773() {
	}

	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public MinecraftServer method_5682() { return world instanceof class_3218 serverWorld ? serverWorld.getServer() : null; }
	public UUID method_5667() { return uuid; }

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_2338 method_24515() { return class_2338.method_49638(method_19538()); }
	public float method_17682() { return type.height; }
	public float method_18381() { return type.height * 0.85f; }
	public double method_23320() { return y + method_18381(); }
	public class_243 method_33571() { return new class_243(x, method_23320(), z); }
	/**
	 * Ignores tickDelta; the game interpolates the position.
	 */
	public class_243 method_5836(float tickDelta) { return method_33571(); }

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_5814(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public class_238 method_5829() {
		double half = type.width / 2.0;
		return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_5762(double dx, double dy, double dz) { this.velocity = velocity.method_1031(dx, dy, dz); }

	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36457(float pitch) { this.pitch = pitch; }

	public void method_5872(double cursorDeltaX, double cursorDeltaY) {
		pitch = Math.max(-90.0f, Math.min(90.0f, pitch + (float) cursorDeltaY * 0.15f));
		yaw += (float) cursorDeltaX * 0.15f;
	}

	/**
	 * tickDelta is ignored, unlike the game, which interpolates pitch and yaw; pitch 0, yaw 90
	 * gives (-1, 0, 0).
	 */
	public class_243 method_5828(float tickDelta) {
		float f = pitch * (float) (Math.PI / 180.0);
		float g = -yaw * (float) (Math.PI / 180.0);
		float h = (float) Math.cos(g);
		float i = (float) Math.sin(g);
		float j = (float) Math.cos(f);
		float k = (float) Math.sin(f);
		return new class_243(i * j, -k, h * j);
	}

	/** The first block along the look from the eyes within the distance. */
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		// Ignores includeFluids and tickDelta and tests blocks only; the game picks fluid handling
		// from includeFluids.
		class_243 start = method_5836(tickDelta);
		return world.raycastBlocks(start, start.method_1019(method_5828(tickDelta).method_1021(maxDistance)));
	}

	/**
	 * The game uses the type's translation key; here the id path is title-cased, so ender_dragon
	 * gives Ender Dragon.
	 */
	public class_2561 method_5477() {
		class_2960 id = class_7923.field_41177.method_10221(type);
		StringBuilder name = new StringBuilder();
		for (String word : (id != null ? id.getPath() : "entity").split("_")) {
			if (name.length() > 0) name.append(' ');
			name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return class_2561.method_43470(name.toString());
	}

	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public boolean method_7325() { return false; }
	public boolean method_5863() { return false; }
	public boolean method_5715() { return sneaking; }
	public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

	public void method_31472() {
		removed = true;
		method_5848();
		for (class_1297 passenger : List.copyOf(passengers)) passenger.method_5848();
		world.removeEntity(this);
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	/**
	 * force is ignored; in the game it skips the riding checks.
	 */
	public boolean method_5873(class_1297 entity, boolean force) {
		if (entity == this || vehicle == entity || entity.vehicle == this) return false;
		method_5848();
		vehicle = entity;
		entity.passengers.add(this);
		return true;
	}

	public void method_5848() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public List<class_1297> method_5685() { return List.copyOf(passengers); }
	public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }

	/** Pos, Motion, Rotation, FallDistance and UUID, then the entity's own data. */
	public class_2487 method_5647(class_2487 nbt) {
		// Uses compounds and a string UUID, not the game's double and float lists and int-array
		// UUID.
		class_2487 pos = new class_2487();
		pos.method_10549("x", x);
		pos.method_10549("y", y);
		pos.method_10549("z", z);
		nbt.method_10566("Pos", pos);
		class_2487 motion = new class_2487();
		motion.method_10549("x", velocity.field_1352);
		motion.method_10549("y", velocity.field_1351);
		motion.method_10549("z", velocity.field_1350);
		nbt.method_10566("Motion", motion);
		class_2487 rotation = new class_2487();
		rotation.method_10548("yaw", yaw);
		rotation.method_10548("pitch", pitch);
		nbt.method_10566("Rotation", rotation);
		nbt.method_10548("FallDistance", fallDistance);
		nbt.method_10582("UUID", uuid.toString());
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		if (nbt.method_10545("Pos")) {
			class_2487 pos = nbt.method_10562("Pos");
			method_5814(pos.method_10574("x"), pos.method_10574("y"), pos.method_10574("z"));
		}
		if (nbt.method_10545("Motion")) {
			class_2487 motion = nbt.method_10562("Motion");
			velocity = new class_243(motion.method_10574("x"), motion.method_10574("y"), motion.method_10574("z"));
		}
		if (nbt.method_10545("Rotation")) {
			yaw = nbt.method_10562("Rotation").method_10583("yaw");
			pitch = nbt.method_10562("Rotation").method_10583("pitch");
		}
		fallDistance = nbt.method_10583("FallDistance");
		if (nbt.method_10545("UUID")) uuid = UUID.fromString(nbt.method_10558("UUID"));
		method_5749(nbt);
	}

	@Override
	public String toString() {
		return method_5477().getString() + String.format("[%.2f, %.2f, %.2f]", x, y, z);
	}
}
