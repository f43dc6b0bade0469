// Stand-in for Minecraft 1.21.4's BlockStateParticleEffect (class_2388): a particle of a block.
package net.minecraft;

public record class_2388(class_2396<class_2388> type, class_2680 state) implements class_2394 {
	@Override public String toString() { return type + "[" + state + "]"; }
}
