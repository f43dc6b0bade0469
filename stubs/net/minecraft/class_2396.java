// Stand-in for Minecraft 1.21.4's ParticleType (class_2396), as a simple particle effect too.
package net.minecraft;

public class class_2396<T extends class_2394> implements class_2394 {
	private final String name;

	public class_2396(String name) {
		this.name = name;
	}

	@Override public String toString() { return name; }
}
