// Stand-in for Minecraft 1.21.4's EntityType (class_1299) with its Builder (class_1300): a factory,
// and dimensions; the vanilla mob types register under their vanilla ids.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_3222> PLAYER = new class_1299<>(null, 0.6f, 1.8f);
	public static final class_1299<class_1542> ITEM = new class_1299<>(null, 0.25f, 0.25f);
	public static final class_1299<class_1508> DRAGON_PART = new class_1299<>(null, 1.0f, 1.0f);
	private final class_4049<T> factory;
	public final float width;
	public final float height;

	static {
		register("player", PLAYER);
		register("item", ITEM);
		register("allay", class_7298::new, 0.35f, 0.6f);
		register("armadillo", class_9069::new, 0.7f, 0.65f);
		register("bat", class_1420::new, 0.5f, 0.9f);
		register("bee", class_4466::new, 0.7f, 0.6f);
		register("breeze", class_8949::new, 0.6f, 1.77f);
		register("camel", class_7689::new, 1.7f, 2.375f);
		register("chicken", class_1428::new, 0.4f, 0.7f);
		register("cow", class_1430::new, 0.9f, 1.4f);
		register("creeper", class_1548::new, 0.6f, 1.7f);
		register("donkey", class_1495::new, 1.3964844f, 1.5f);
		register("elder_guardian", class_1550::new, 1.9975f, 1.9975f);
		register("ender_dragon", class_1510::new, 16f, 8f);
		register("enderman", class_1560::new, 0.6f, 2.9f);
		register("endermite", class_1559::new, 0.4f, 0.3f);
		register("evoker", class_1564::new, 0.6f, 1.95f);
		register("frog", class_7102::new, 0.5f, 0.5f);
		register("ghast", class_1571::new, 4f, 4f);
		register("giant", class_1570::new, 3.6f, 12f);
		register("goat", class_6053::new, 0.9f, 1.3f);
		register("guardian", class_1577::new, 0.85f, 0.85f);
		register("hoglin", class_4760::new, 1.3964844f, 1.4f);
		register("horse", class_1498::new, 1.3964844f, 1.6f);
		register("iron_golem", class_1439::new, 1.4f, 2.7f);
		register("llama", class_1501::new, 0.9f, 1.87f);
		register("magma_cube", class_1589::new, 0.52f, 0.52f);
		register("mule", class_1500::new, 1.3964844f, 1.6f);
		register("panda", class_1440::new, 1.3f, 1.25f);
		register("parrot", class_1453::new, 0.5f, 0.9f);
		register("phantom", class_1593::new, 0.9f, 0.5f);
		register("pig", class_1452::new, 0.9f, 0.9f);
		register("piglin", class_4836::new, 0.6f, 1.95f);
		register("pillager", class_1604::new, 0.6f, 1.95f);
		register("polar_bear", class_1456::new, 1.4f, 1.4f);
		register("ravager", class_1584::new, 1.95f, 2.2f);
		register("sheep", class_1472::new, 0.9f, 1.3f);
		register("shulker", class_1606::new, 1f, 1f);
		register("silverfish", class_1614::new, 0.4f, 0.3f);
		register("skeleton", class_1613::new, 0.6f, 1.99f);
		register("slime", class_1621::new, 0.52f, 0.52f);
		register("sniffer", class_8153::new, 1.9f, 1.75f);
		register("spider", class_1628::new, 1.4f, 0.9f);
		register("vex", class_1634::new, 0.4f, 0.8f);
		register("villager", class_1646::new, 0.6f, 1.95f);
		register("vindicator", class_1632::new, 0.6f, 1.95f);
		register("wandering_trader", class_3989::new, 0.6f, 1.95f);
		register("warden", class_7260::new, 0.9f, 2.9f);
		register("witch", class_1640::new, 0.6f, 1.95f);
		register("wither", class_1528::new, 0.9f, 3.5f);
		register("wolf", class_1493::new, 0.6f, 0.85f);
		register("zombie", class_1642::new, 0.6f, 1.95f);
	}

	private class_1299(class_4049<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends class_1309> void register(String id, class_4049<T> factory, float width, float height) {
		register(id, new class_1299<>(factory, width, height));
	}

	private static void register(String id, class_1299<?> type) {
		class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id), type);
	}

	/** Loads the class, and so registers the vanilla types. */
	public static void bootstrap() {
	}

	/**
	 * The item type has no factory here, so it gives null where the game creates an item entity;
	 * reason is unused and no feature check is made.
	 */
	public T method_5883(class_1937 world, class_3730 reason) {
		return factory == null ? null : factory.create(this, world);
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41177.method_10221(this));
	}

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private float width = 0.6f;
		private float height = 1.8f;

		private class_1300(class_4049<T> factory) {
			this.factory = factory;
		}

		/**
		 * spawnGroup is dropped; the game's builder keeps it for the built type.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** Tracking only matters to the server's network sync, which the stand-in does not have. */
		public class_1300<T> method_27299(int range) {
			return this;
		}

		/**
		 * Also ignored here; the game's builder keeps the tracking tick interval.
		 */
		public class_1300<T> method_27300(int interval) {
			return this;
		}

		/**
		 * key is ignored; the game derives the type's translation key from it.
		 */
		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			return new class_1299<>(factory, width, height);
		}
	}
}
