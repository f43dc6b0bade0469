// Stand-in for Minecraft 1.21.4's MutableText (class_5250): text and its siblings; formatting is
// only drawn, so it is not kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String content;
	public final List<class_2561> siblings = new ArrayList<>();

	public class_5250(String content) {
		this.content = content;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public class_5250 method_27692(class_124 format) {
		return this;
	}

	public class_5250 method_27695(class_124... formats) {
		return this;
	}

	@Override
	public class_5250 method_27661() {
		class_5250 copy = new class_5250(content);
		copy.siblings.addAll(siblings);
		return copy;
	}

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(content);
		for (class_2561 sibling : siblings) text.append(sibling.getString());
		return text.toString();
	}

	@Override public String toString() { return getString(); }
}
