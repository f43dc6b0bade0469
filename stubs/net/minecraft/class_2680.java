// Stand-in for Minecraft 1.21.4's BlockState (class_2680): the one state of a block.
package net.minecraft;

/**
 * Unlike Minecraft's BlockState, the sound group here is built from the block's id, with only a
 * place sound named block.<path>.place.
 */
public class class_2680 {
	private final class_2248 block;

	class_2680(class_2248 block) {
		this.block = block;
	}

	public class_2248 method_26204() { return block; }
	public boolean method_27852(class_2248 other) { return block == other; }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public boolean method_45474() { return method_26215(); }
	public float method_26214(class_1922 world, class_2338 pos) { return block.hardness; }
	public class_2464 method_26217() { return block.renderType; }

	public class_2498 method_26231() {
		class_2960 id = class_7923.field_41175.method_10221(block);
		return new class_2498(class_3414.method_47908(class_2960.method_60655("minecraft", "block." + (id != null ? id.getPath() : "stone") + ".place")));
	}

	@Override public String toString() { return block.toString(); }
}
