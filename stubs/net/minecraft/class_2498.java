// Stand-in for Minecraft 1.21.4's BlockSoundGroup (class_2498): the sounds a block makes.
package net.minecraft;

public class class_2498 {
	private final class_3414 placeSound;

	public class_2498(class_3414 placeSound) {
		this.placeSound = placeSound;
	}

	public class_3414 method_10598() {
		return placeSound;
	}
}
