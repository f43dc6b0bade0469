// Stand-in for Minecraft 1.21.4's RegistryEntry (class_6880) and its Reference: a value and its key.
package net.minecraft;

public interface class_6880<T> {
	T comp_349();

	boolean method_40225(class_5321<T> key);

	final class class_6883<T> implements class_6880<T> {
		private final class_5321<T> key;
		private final T value;

		public class_6883(class_5321<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		@Override public T comp_349() { return value; }
		@Override public boolean method_40225(class_5321<T> other) { return key.equals(other); }
		@Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
	}
}
