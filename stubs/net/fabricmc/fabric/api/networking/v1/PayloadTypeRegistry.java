// Stand-in for Fabric API's PayloadTypeRegistry: keeps the codec of each play payload id; an id may
// be registered once.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B extends class_2540> {
	private static final PayloadTypeRegistry<class_2540> PLAY_S2C = new PayloadTypeRegistry<>();
	public final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new LinkedHashMap<>();

	public static PayloadTypeRegistry<class_2540> playS2C() {
		return PLAY_S2C;
	}

	/**
	 * Fabric returns the registered type; this returns nothing.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		if (codecs.putIfAbsent(id.comp_2242(), codec) != null) {
			throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
		}
	}
}
