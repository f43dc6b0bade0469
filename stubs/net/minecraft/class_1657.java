// Stand-in for Minecraft 1.21.4's PlayerEntity (class_1657), with the player's actions entering as
// the game's interaction manager sends them: UseEntityCallback, then Item.useOnEntity; Item.use;
// Item.useOnBlock. Items on cooldown are not used.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	private final class_1796 cooldowns = new class_1796();
	public boolean creative;
	/** The abilities' allowModifyWorld: false in adventure and spectator modes. */
	public boolean allowModifyWorld = true;
	/** Messages sent to the action bar, newest last. */
	public final List<class_2561> actionBar = new ArrayList<>();

	protected class_1657(class_1937 world) {
		super(class_1299.PLAYER, world);
	}

	@Override public float method_18381() { return 1.62f; }

	public class_1661 method_31548() { return inventory; }
	public class_1796 method_7357() { return cooldowns; }
	public boolean method_7337() { return creative; }
	public boolean method_7294() { return allowModifyWorld; }

	public void method_7353(class_2561 message, boolean overlay) {
		if (overlay) actionBar.add(message);
	}

	/** Vanilla's attack: the target takes the hand's damage (1 for a fist or a plain item). */
	public void method_7324(class_1297 target) {
		if (method_37908() instanceof class_3218 world) {
			target.method_64397(world, world.method_48963().method_48802(this), 1.0f);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		cooldowns.method_7903();
	}

	public class_1269 interactEntity(class_1297 entity, class_1268 hand) {
		class_1269 result = UseEntityCallback.EVENT.invoker().interact(this, method_37908(), hand, entity, new class_3966(entity));
		if (result != class_1269.field_5811) return result;
		class_1799 stack = method_5998(hand);
		if (entity instanceof class_1309 living && !stack.method_7960()) {
			return stack.method_7909().method_7847(stack, this, living, hand);
		}
		return class_1269.field_5811;
	}

	public class_1269 interactItem(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || cooldowns.method_7904(stack)) return class_1269.field_5811;
		return stack.method_7909().method_7836(method_37908(), this, hand);
	}

	public class_1269 interactBlock(class_1268 hand, class_3965 hit) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || cooldowns.method_7904(stack)) return class_1269.field_5811;
		return stack.method_7909().method_7884(new class_1838(this, hand, hit));
	}
}
