// Stand-in for Minecraft 1.21.4's ProjectileEntity (class_1676): an owner that it cannot hit until
// its box has once left the owner's.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;
	private UUID ownerUuid;
	private boolean leftOwner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	public class_1297 method_24921() {
		if (owner == null && ownerUuid != null) {
			owner = method_37908().getEntities().stream().filter(e -> e.method_5667().equals(ownerUuid)).findFirst().orElse(null);
		}
		return owner != null && !owner.method_31481() ? owner : null;
	}

	@Override
	public void method_5773() {
		if (!leftOwner) {
			class_1297 owner = method_24921();
			leftOwner = owner == null || !owner.method_5829().method_994(method_5829());
		}
		super.method_5773();
	}

	protected boolean method_26958(class_1297 entity) {
		if (!entity.method_5863() || !entity.method_5805() || entity.method_7325()) return false;
		// The game also spares entities sharing the owner's vehicle.
		return entity != method_24921() || leftOwner;
	}

	/**
	 * Empty here; the game's version passes the hit to its entity-hit or block-hit handler.
	 */
	protected void method_7488(class_239 hitResult) {
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		if (owner != null) nbt.method_10582("Owner", owner.method_5667().toString());
		nbt.method_10556("LeftOwner", leftOwner);
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		if (nbt.method_10545("Owner")) ownerUuid = UUID.fromString(nbt.method_10558("Owner"));
		leftOwner = nbt.method_10577("LeftOwner");
	}
}
