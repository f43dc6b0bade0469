// Stand-in for Minecraft 1.21.4's EnderDragonPart (class_1508): a part entity of a dragon.
package net.minecraft;

public class class_1508 extends class_1297 {
	public final class_1510 field_7007;

	public class_1508(class_1510 owner) {
		super(class_1299.DRAGON_PART, owner.method_37908());
		this.field_7007 = owner;
	}

	@Override public boolean method_5863() { return true; }
	@Override protected void method_5693(class_2945.class_9222 builder) { }
	@Override protected void method_5749(class_2487 nbt) { }
	@Override protected void method_5652(class_2487 nbt) { }
}
