// Stand-in for Minecraft 1.21.4's MutableText (class_5250): text with formatting and siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class class_5250 implements class_2561 {
	private final String content;
	public final Set<class_124> formatting = EnumSet.noneOf(class_124.class);
	public final List<class_2561> siblings = new ArrayList<>();

	public class_5250(String content) {
		this.content = content;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public class_5250 method_27692(class_124 format) {
		formatting.add(format);
		return this;
	}

	public class_5250 method_27695(class_124... formats) {
		for (class_124 format : formats) formatting.add(format);
		return this;
	}

	@Override
	public class_5250 method_27661() {
		class_5250 copy = new class_5250(content);
		copy.formatting.addAll(formatting);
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
