// The start example: the stand-in loader starts the mod the way the game would, this prints what
// the mod registered, then plays the game's part of a short session and prints what a player sees.
package example;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import com.example.yeet.YeetMod;
import com.example.yeet.entity.ThrownBlockEntity;
import com.example.yeet.entity.ThrownMobEntity;
import com.example.yeet.item.YeetGauntletItem;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1452;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_7706;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class YeetExample {
	public static void main(String[] args) {
		// Starts the mod the way the game would, so every registry, tab and listener printed below
		// is already filled.
		FabricLoaderImpl.INSTANCE.launch();
		class_2960 gauntlet = class_2960.method_60655("yeet", "yeet_gauntlet");
		System.out.println("Item:          " + gauntlet + " -> " + class_7923.field_41178.method_63535(gauntlet));
		for (String entity : new String[] {"thrown_block", "thrown_mob"}) {
			// The cast gives access to containsId, so each of the two thrown-entity ids prints
			// true or false without fetching its entry.
			System.out.println("Entity type:   yeet:" + entity + " registered " + ((net.minecraft.class_2370<?>) class_7923.field_41177).containsId(class_2960.method_60655("yeet", entity)));
		}
		for (String sound : new String[] {"charge", "whoosh", "impact", "grab", "shatter"}) {
			System.out.println("Sound:         yeet:" + sound + " registered " + ((net.minecraft.class_2370<?>) class_7923.field_41172).containsId(class_2960.method_60655("yeet", sound)));
		}
		// Only the keys of the server-to-client codec map are printed, one for each payload type
		// the mod registered.
		System.out.println("Payloads S2C:  " + PayloadTypeRegistry.playS2C().codecs.keySet());
		// buildEntries lists a creative tab's contents, which shows whether the mod's items were
		// added to the combat and tools tabs.
		System.out.println("Combat tab:    " + class_7706.buildEntries(class_7706.field_40202));
		System.out.println("Tools tab:     " + class_7706.buildEntries(class_7706.field_41060));
		// The counts and key sets on these lines show which client hooks the mod added: the
		// entity-use hook, renderer factories, HUD and end-of-tick callbacks, and payload
		// receivers.
		System.out.println("UseEntity:     " + UseEntityCallback.EVENT.listeners().size() + " listener(s)");
		System.out.println("Renderers:     " + EntityRendererRegistry.FACTORIES.keySet());
		System.out.println("HUD callbacks: " + HudRenderCallback.EVENT.listeners().size() + ", end-of-tick listeners: " + ClientTickEvents.END_CLIENT_TICK.listeners().size());
		System.out.println("Receivers:     " + ClientPlayNetworking.RECEIVERS.keySet());
		play();
	}

	private static void play() {
		// Sets up the server side the way Game does for each test: one world, and one player at
		// (0.5, 64, 0.5) with yaw 0 and pitch 0, holding the gauntlet.
		MinecraftServer server = new MinecraftServer();
		class_3218 world = server.method_30002();
		class_3222 player = new class_3222(server, world);
		player.method_5808(0.5, 64, 0.5, 0, 0);
		world.method_8649(player);
		player.method_6122(class_1268.field_5808, new class_1799(YeetMod.YEET_GAUNTLET));
		// A stone wall at z = 12, nine blocks wide (x from -4 to 4) and eleven high (y from 60 to
		// 70), stops both throws.
		for (int x = -4; x <= 4; x++) for (int y = 60; y <= 70; y++) world.method_8652(new class_2338(x, y, 12), class_2246.field_10340.method_9564(), 3);
		// The iron block sits at (0, 63, 2), the same spot Game.grab uses: under the player's
		// look, two blocks ahead.
		class_2338 iron = new class_2338(0, 63, 2);
		world.method_8652(iron, class_2246.field_10085.method_9564(), 3);

		// The client joins: its own world and player, looking the same way.
		class_310 client = class_310.method_1551();
		client.field_1687 = new class_638();
		client.field_1724 = new class_746(client.field_1687);
		client.field_1724.method_5808(0.5, 64, 0.5, 0, 0);
		client.field_1687.method_8649(client.field_1724);
		// The client player gets the stack the server player holds, so both sides start with the
		// same gauntlet.
		client.field_1724.method_6122(class_1268.field_5808, player.method_6047());

		System.out.println("\n-- The player grabs the iron block below, charges 20 ticks and throws it");
		// Uses the gauntlet on the top face of the iron block. The grab message is this player's
		// first action-bar entry, so it is read at index 0.
		player.interactBlock(class_1268.field_5808, new class_3965(iron.method_46558(), class_2350.field_11036, iron, false));
		System.out.println("Action bar:    " + player.actionBar.get(0).getString());
		System.out.println("HUD (loaded):  " + frame(client).texts);
		// Use starts on both sides, because the client runs its own charge for the HUD and camera
		// while the server runs the throw.
		player.interactItem(class_1268.field_5808);
		client.field_1724.interactItem(class_1268.field_5808);
		// Twenty ticks is a full charge, which ClientTest sees as OVERDRIVE 100% on the HUD.
		for (int i = 0; i < 20; i++) { world.tick(); client.tick(); }
		System.out.println("HUD (charged): " + frame(client).texts);
		client.field_1724.method_6075();
		// The server-side release spawns the thrown block that land then looks for.
		player.method_6075();
		land(world, client, ThrownBlockEntity.class);

		System.out.println("\n-- The player punches a pig into the gauntlet and throws it");
		for (int i = 0; i < 10; i++) { world.tick(); client.tick(); }
		// The pig is built from its registry entity type and placed two blocks ahead at z = 2.5.
		// The punch two lines down loads it into the gauntlet.
		class_1297 pig = class_7923.field_41177.method_63535(class_2960.method_12829("minecraft:pig")).method_5883(world, null);
		pig.method_5808(0.5, 64, 2.5, 0, 0);
		world.method_8649(pig);
		player.method_7324(pig);
		System.out.println("Loaded:        " + YeetGauntletItem.getLoadedMobName(player.method_6047()) + ", pig still in the world: " + world.getEntities().contains(pig));
		player.interactItem(class_1268.field_5808);
		// Only the server ticks during this charge, because the client never started using the
		// item this time.
		for (int i = 0; i < 20; i++) world.tick();
		player.method_6075();
		land(world, client, ThrownMobEntity.class);
		// Once landed, the thrown mob exists again as a pig, so a scan for that class finds where
		// it came down.
		for (class_1297 entity : world.getEntities()) {
			if (entity instanceof class_1452) System.out.println("Landed:        a pig at " + entity.method_19538());
		}
	}

	private static class_332 frame(class_310 client) {
		// Renders one frame at partial tick 0. The returned drawing context keeps the text that
		// frame drew.
		return client.field_1773.render(ignoreFreeze -> 0.0f);
	}

	/** Ticks the world until the thrown entity is gone, then prints what this throw dropped and what the player saw and heard. */
	private static void land(class_3218 world, class_310 client, Class<? extends class_1297> type) {
		// Takes the first entity of the requested thrown type. orElseThrow ends the run if the
		// release spawned none.
		class_1297 thrown = world.getEntities().stream().filter(type::isInstance).findFirst().orElseThrow();
		System.out.println("Thrown:        " + thrown.method_5477().getString() + " with velocity " + thrown.method_18798());
		// A snapshot taken before the flight, so only item drops that appear during this throw are
		// listed.
		List<class_1297> before = new ArrayList<>(world.getEntities());
		int ticks = 0;
		// Counts world ticks until the thrown entity is marked removed, which is when it has
		// landed.
		while (!thrown.method_31481()) { world.tick(); ticks++; }
		System.out.println("Landed after " + ticks + " ticks near " + thrown.method_19538());
		for (class_1297 entity : world.getEntities()) {
			if (entity instanceof class_1542 drop && !before.contains(drop)) System.out.println("Dropped:       " + drop.method_6983() + " at " + drop.method_19538());
		}
		// Sounds and payloads are printed and then cleared, so the next throw lists only its own.
		world.recorded("sound").forEach(sound -> System.out.println("Heard:         " + sound));
		world.recorded.clear();
		client.receivedPayloads.forEach(payload -> System.out.println("Packet:        " + payload));
		client.receivedPayloads.clear();
		class_746 player = client.field_1724;
		// A fresh frame applies the current shake before the camera's yaw and pitch are compared
		// with the player's own look.
		frame(client);
		System.out.printf("Camera:        yaw %.2f pitch %.2f (player %.2f, %.2f), world drawn %d frame(s) so far%n", client.field_1773.camera.method_19330(),
				client.field_1773.camera.method_19329(), player.method_36454(), player.method_36455(), client.field_1773.worldFrames);
	}
}
