// Stand-in for the game's server: its scoreboard, and a console whose lines act as players.
package net.minecraft.server;

import net.minecraft.class_269;

public class MinecraftServer {
	private final class_269 scoreboard = new class_269();

	public class_269 method_3845() {
		return scoreboard;
	}
}
