// Stand-in for Minecraft 1.21.4's ServerAdvancementLoader (class_2989): reads
// data/<namespace>/advancement/<path>.json from the class path; null when absent.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class class_2989 {
	public class_8779 method_12896(class_2960 id) {
		JsonObject json = readData(id, "advancement");
		// Reads the file again on each call and throws when it has no criteria object; Minecraft
		// returns entries loaded with the data packs.
		return json == null ? null : new class_8779(id, json.getAsJsonObject("criteria").keySet());
	}

	public static JsonObject readData(class_2960 id, String folder) {
		String path = "data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json";
		try (InputStream in = class_2989.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
