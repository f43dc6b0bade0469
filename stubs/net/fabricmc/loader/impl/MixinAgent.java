// Stand-in for the part of Fabric Loader's launcher that weaves mixins: a java agent that sets up
// Mixin before the game's classes load and passes each of them through Mixin's transformer.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

public final class MixinAgent {
	public static void premain(String args, Instrumentation instrumentation) {
		FabricLoaderImpl.INSTANCE.setupMixins();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only the game's classes are mixin targets.
				if (redefined != null || name == null || !name.startsWith("net/minecraft/")) return null;
				String className = name.replace('/', '.');
				byte[] woven = MixinService.transformer.transformClassBytes(className, className, bytes);
				return woven == bytes ? null : woven;
			}
		});
	}
}
