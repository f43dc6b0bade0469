// Stand-in for Minecraft 1.21.4's ServerWorld (class_3218): the server's world and its players.
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	public int spawnProtection;

	public class_3218(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** Inside spawn protection (this many blocks around the spawn at x 0, z 0; 0 for none, as in
	 *  single player) and outside the world border no block may be changed. */
	@Override
	public boolean method_8505(class_1657 player, class_2338 pos) {
		// The player is ignored; Minecraft exempts operators from spawn protection.
		int fromSpawn = Math.max(Math.abs(pos.method_10263()), Math.abs(pos.method_10260()));
		return !(spawnProtection > 0 && fromSpawn <= spawnProtection) && fromSpawn < 29999984;
	}

	public List<class_3222> getPlayers() {
		return method_8390(class_3222.class, new class_238(-3.0E7, -2048, -3.0E7, 3.0E7, 2048, 3.0E7), p -> true);
	}

	public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record("particle", particle, x, y, z, count, dx, dy, dz, speed);
		return count;
	}
}
