// Stand-in for Minecraft 1.21.4's LivingEntity (class_1309): health (dead at 0, removed 20 ticks
// later), hands, status effects, and item use in vanilla's order: usageTick with the time left, then
// the time left goes down; releasing calls onStoppedUsing with the time left.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private float health = 20.0f;
	private int deathTime;
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private class_1799 activeItem = class_1799.field_8037;
	private int itemUseTimeLeft;
	public final List<class_1293> statusEffects = new ArrayList<>();

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
	}

	@Override protected void method_5693(class_2945.class_9222 builder) { }
	@Override protected void method_5652(class_2487 nbt) { nbt.method_10548("Health", health); }

	@Override
	protected void method_5749(class_2487 nbt) {
		if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
	}

	public float method_6032() { return health; }
	/**
	 * Stores the value as given; the game clamps it between zero and max health.
	 */
	public void method_6033(float health) { this.health = health; }

	@Override public boolean method_5805() { return super.method_5805() && health > 0.0f; }
	@Override public boolean method_5863() { return !method_31481(); }

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		// Only subtracts the amount; the game's damage also applies armour, invulnerability time
		// and other checks.
		if (!method_5805()) return false;
		health = Math.max(0.0f, health - amount);
		return true;
	}

	/**
	 * Adds every effect as a new entry; the game merges one of a type already present.
	 */
	public boolean method_6092(class_1293 effect) {
		return statusEffects.add(effect);
	}

	public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }
	public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
	public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
	public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
	public class_1306 method_6068() { return class_1306.field_6183; }

	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (!stack.method_7960() && !method_6115()) {
			activeItem = stack;
			itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
		}
	}

	public boolean method_6115() { return !activeItem.method_7960(); }
	public class_1799 method_6030() { return activeItem; }
	public int method_6048() { return method_6115() ? activeItem.method_7909().method_7881(activeItem, this) - itemUseTimeLeft : 0; }

	/** Releasing the use button. */
	public void method_6075() {
		if (method_6115()) {
			class_1799 stack = activeItem;
			activeItem = class_1799.field_8037;
			stack.method_7909().method_7840(stack, method_37908(), this, itemUseTimeLeft);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_6115()) {
			activeItem.method_7909().method_7852(method_37908(), this, activeItem, itemUseTimeLeft);
			if (--itemUseTimeLeft == 0) activeItem = class_1799.field_8037;
		}
		if (health <= 0.0f && ++deathTime >= 20) method_31472();
	}
}
