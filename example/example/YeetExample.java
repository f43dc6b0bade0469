// The start example: the stand-in loader starts the mod the way the game would, and this prints
// what the mod registered.
package example;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class YeetExample {
	public static void main(String[] args) {
		FabricLoaderImpl.INSTANCE.launch();
		class_2960 gauntlet = class_2960.method_60655("yeet", "yeet_gauntlet");
		System.out.println("Item:          " + gauntlet + " -> " + class_7923.field_41178.method_63535(gauntlet));
		for (String entity : new String[] {"thrown_block", "thrown_mob"}) {
			System.out.println("Entity type:   yeet:" + entity + " registered " + ((net.minecraft.class_2370<?>) class_7923.field_41177).containsId(class_2960.method_60655("yeet", entity)));
		}
		for (String sound : new String[] {"charge", "whoosh", "impact", "grab", "shatter"}) {
			System.out.println("Sound:         yeet:" + sound + " registered " + ((net.minecraft.class_2370<?>) class_7923.field_41172).containsId(class_2960.method_60655("yeet", sound)));
		}
		System.out.println("Payloads S2C:  " + PayloadTypeRegistry.playS2C().codecs.keySet());
		System.out.println("Combat tab:    " + class_7706.buildEntries(class_7706.field_40202));
		System.out.println("Tools tab:     " + class_7706.buildEntries(class_7706.field_41060));
		System.out.println("UseEntity:     " + UseEntityCallback.EVENT.listeners().size() + " listener(s)");
		System.out.println("Renderers:     " + EntityRendererRegistry.FACTORIES.keySet());
		System.out.println("HUD callbacks: " + HudRenderCallback.EVENT.listeners().size() + ", end-of-tick listeners: " + ClientTickEvents.END_CLIENT_TICK.listeners().size());
		System.out.println("Receivers:     " + ClientPlayNetworking.RECEIVERS.keySet());
	}
}
