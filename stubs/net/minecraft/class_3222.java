// Stand-in for the game's server player: prints its messages and game mode changes.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	private final MinecraftServer server;
	private final String name;
	private class_1934 gameMode = class_1934.survival;

	public class_3222(MinecraftServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public MinecraftServer method_5682() {
		return server;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	/**
	 * Prints the message, where the game sends it to the player's client.
	 */
	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + name + ": " + message.getString());
	}

	public boolean changeGameMode(class_1934 mode) {
		if (mode == gameMode) {
			return false;
		}
		gameMode = mode;
		System.out.println(name + " is now in " + mode);
		return true;
	}
}
