// Stand-in for Minecraft 1.21.4's DrawContext (class_332): records the fills, texts and items drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	private final int width;
	private final int height;
	public final List<int[]> fills = new ArrayList<>();
	public final List<String> texts = new ArrayList<>();
	public final List<class_1799> items = new ArrayList<>();

	public class_332(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int method_51421() { return width; }
	public int method_51443() { return height; }

	/**
	 * Records the corners as given, where Minecraft swaps them so each fill runs from the smaller
	 * corner.
	 */
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		fills.add(new int[] {x1, y1, x2, y2, color});
	}

	public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		texts.add(text);
		return x + textRenderer.method_1727(text);
	}

	public void method_51427(class_1799 stack, int x, int y) {
		items.add(stack);
	}
}
