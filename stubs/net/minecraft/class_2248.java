// Stand-in for Minecraft 1.21.4's Block (class_2248): one default state, a hardness, a render type
// and an item; raw state ids index one table of all states.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 implements class_1935 {
	private static final List<class_2680> STATE_IDS = new ArrayList<>();

	static {
		// Air is made first, so it holds raw state id 0.
		class_2246.bootstrap();
	}

	final float hardness;
	final class_2464 renderType;
	private final class_2680 defaultState;
	private class_1792 item;

	public class_2248(float hardness) {
		this(hardness, class_2464.field_11458);
	}

	public class_2248(float hardness, class_2464 renderType) {
		this.hardness = hardness;
		this.renderType = renderType;
		this.defaultState = new class_2680(this);
		STATE_IDS.add(defaultState);
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	public static int method_9507(class_2680 state) {
		return state == null ? 0 : STATE_IDS.indexOf(state);
	}

	public static class_2680 method_9531(int rawId) {
		return rawId >= 0 && rawId < STATE_IDS.size() ? STATE_IDS.get(rawId) : class_2246.field_10124.method_9564();
	}

	/** Leaves the block's item at the position. */
	public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) {
		if (state.method_26215()) return;
		class_1542 drop = new class_1542(world, new class_1799(state.method_26204()));
		drop.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
		world.method_8649(drop);
	}

	/** The name as the English language file gives it: "blue_ice" reads "Blue Ice". */
	public class_5250 method_9518() {
		// This stub builds literal text from the id, while vanilla gives translatable text keyed
		// by the block.
		class_2960 id = class_7923.field_41175.method_10221(this);
		if (id == null) return class_2561.method_43470("Block");
		StringBuilder name = new StringBuilder();
		for (String word : id.getPath().split("_")) {
			if (name.length() > 0) name.append(' ');
			name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return class_2561.method_43470(name.toString());
	}

	@Override
	public class_1792 method_8389() {
		if (item == null) item = new class_1747(this);
		return item;
	}

	@Override
	public String toString() {
		return "Block{" + class_7923.field_41175.method_10221(this) + "}";
	}
}
