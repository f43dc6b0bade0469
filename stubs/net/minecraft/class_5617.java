// Stand-in for Minecraft 1.21.4's EntityRendererFactory (class_5617) and its Context (class_5618).
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T, ?> create(class_5618 context);

	class class_5618 {
		private final class_898 dispatcher;
		private final class_776 blockRenderManager;

		/**
		 * Holds only two of the many helpers Minecraft's context carries.
		 */
		public class_5618(class_898 dispatcher, class_776 blockRenderManager) {
			this.dispatcher = dispatcher;
			this.blockRenderManager = blockRenderManager;
		}

		public class_898 method_32166() { return dispatcher; }
		public class_776 method_43337() { return blockRenderManager; }
	}
}
