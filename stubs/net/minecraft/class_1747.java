// Stand-in for Minecraft 1.21.4's BlockItem (class_1747): the item of a block.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block) {
		super(new class_1792.class_1793());
		this.block = block;
	}

	@Override
	public String toString() {
		return block.method_9518().getString();
	}
}
