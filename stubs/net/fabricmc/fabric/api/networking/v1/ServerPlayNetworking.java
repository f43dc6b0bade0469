// Stand-in for Fabric API's ServerPlayNetworking: a loopback to the one client; the payload is
// encoded with its registered codec and decoded again before the client's receiver gets it.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
	@SuppressWarnings("unchecked")
	public static void send(class_3222 player, class_8710 payload) {
		class_9139<class_2540, class_8710> codec = (class_9139<class_2540, class_8710>) PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479().comp_2242());
		if (codec == null) throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered");
		class_2540 buf = new class_2540();
		codec.encode(buf, payload);
		// Delivered at once; Fabric sends over the connection.
		ClientPlayNetworking.receive(payload.method_56479(), codec.decode(buf));
	}
}
