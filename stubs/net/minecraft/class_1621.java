// Stand-in for Minecraft 1.21.4's SlimeEntity (class_1621): a size, saved as Size.
package net.minecraft;

public class class_1621 extends class_1309 {
	private int size = 1;

	public class_1621(class_1299<? extends class_1621> type, class_1937 world) {
		super(type, world);
	}

	public int method_7152() { return size; }
	/**
	 * Ignores heal and stores any size, unlike the game, which clamps it to 1–127 and rescales
	 * health.
	 */
	public void method_7161(int size, boolean heal) { this.size = size; }

	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("Size", size - 1);
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		size = nbt.method_10550("Size") + 1;
	}
}
