// Stand-in for Minecraft 1.21.4's MinecraftServer: one world, the advancement loader, and the
// /enchant command reading the enchantments' data files.
package net.minecraft.server;

import com.google.gson.JsonObject;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class MinecraftServer {
	private final class_2989 advancementLoader = new class_2989();
	private final class_3218 overworld = new class_3218(this);

	public class_2989 method_3851() {
		return advancementLoader;
	}

	public class_3218 method_30002() {
		return overworld;
	}

	/** /enchant: the level must be within the data file's max_level and the item supported. */
	public boolean enchant(class_1799 stack, class_5321<class_1887> key, int level) {
		JsonObject json = class_2989.readData(key.method_29177(), "enchantment");
		if (json == null) return false;
		class_1887 enchantment = new class_1887(json.get("supported_items").getAsString(), json.get("max_level").getAsInt());
		// Needs an exact item id, whereas real supported_items is usually an item tag.
		if (level < 1 || level > enchantment.maxLevel() || !enchantment.supportedItems().equals(String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())))) return false;
		class_9304 current = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
		stack.method_57379(class_9334.field_49633, current.with(new class_6880.class_6883<>(key, enchantment), level));
		return true;
	}
}
