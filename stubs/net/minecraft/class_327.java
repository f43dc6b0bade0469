// Stand-in for Minecraft 1.21.4's TextRenderer (class_327): a fixed-width font, 6 pixels a character.
package net.minecraft;

public class class_327 {
	public int method_1727(String text) {
		return text.codePointCount(0, text.length()) * 6;
	}
}
