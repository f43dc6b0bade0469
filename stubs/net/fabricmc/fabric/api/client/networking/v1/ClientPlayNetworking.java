// Stand-in for Fabric API's ClientPlayNetworking: the client's receivers by payload id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	public static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(id.comp_2242(), handler) == null;
	}

	/** The client's network thread handing a decoded payload to its receiver. */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_8710.class_9154<?> id, T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(id.comp_2242());
		class_310 client = class_310.method_1551();
		client.receivedPayloads.add(payload);
		if (handler != null) handler.receive(payload, new Context() {
			@Override public class_310 client() { return client; }
			@Override public class_746 player() { return client.field_1724; }
		});
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Fabric API's Context also offers a response sender; this stub's Context gives only the
	 * client and the player.
	 */
	public interface Context {
		class_310 client();

		class_746 player();
	}
}
