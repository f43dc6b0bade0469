// Stand-in for Fabric Loader: reads fabric.mod.json from the class path, hands its mixin configs to
// the real Mixin library, then creates and calls the "main" and then the "client" entrypoints once.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class FabricLoaderImpl implements FabricLoader {
	public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

	/** The entrypoint objects in the order they were called. */
	public final List<Object> calledEntrypoints = new ArrayList<>();
	private JsonObject modJson;
	private boolean mixinsReady;
	private boolean launched;

	@Override
	public Path getConfigDir() {
		// Relative, so it resolves against the working directory; Fabric Loader gives the config
		// folder inside the game directory.
		return Path.of("config");
	}

	public JsonObject getModJson() {
		if (modJson == null) {
			try (InputStream in = FabricLoaderImpl.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
				if (in == null) throw new IllegalStateException("fabric.mod.json is not on the class path");
				modJson = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return modJson;
	}

	/** Adds the mod's mixin configs before any game class loads; the agent calls this at JVM start. */
	public synchronized void setupMixins() {
		if (mixinsReady) return;
		mixinsReady = true;
		MixinBootstrap.init();
		for (JsonElement config : getModJson().getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		// The integrated client runs both sides, so both the common and the client mixins apply.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		try {
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the mod as the game does: mixins first, then main, then client entrypoints. */
	public synchronized void launch() {
		setupMixins();
		if (launched) return;
		launched = true;
		JsonObject entrypoints = getModJson().getAsJsonObject("entrypoints");
		for (Object entrypoint : create(entrypoints, "main")) {
			((ModInitializer) entrypoint).onInitialize();
			calledEntrypoints.add(entrypoint);
		}
		for (Object entrypoint : create(entrypoints, "client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
			calledEntrypoints.add(entrypoint);
		}
	}

	private static List<Object> create(JsonObject entrypoints, String key) {
		List<Object> created = new ArrayList<>();
		if (entrypoints == null || !entrypoints.has(key)) return created;
		for (JsonElement name : entrypoints.getAsJsonArray(key)) {
			try {
				// Only a plain class name works here; Fabric Loader also accepts Class::member
				// references.
				created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot create entrypoint " + name, e);
			}
		}
		return created;
	}
}
