// Stand-in for the game's server: its scoreboard, and a console whose lines act as players.
package net.minecraft.server;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.context.CommandContextBuilder;

import java.util.*;

import lorvinia.CommandLockData;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

/**
 * Unlike the game's server, whose run method drives the tick loop, this one treats each stdin line
 * as one player's action.
 */
public class MinecraftServer implements Runnable {
	private final class_269 scoreboard = new class_269();
	private final class_2170 commandManager = new class_2170();
	private final class_1937 world = new class_1937();
	private final Map<String, class_3222> players = new HashMap<>();

	public class_269 method_3845() {
		return scoreboard;
	}

	/** Lists the tools tab, then runs console lines until the input ends. */
	@Override
	public void run() {
		for (ItemGroupEvents.ModifyEntries callback : ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)) {
			callback.modifyEntries(item -> System.out.println("tools tab: " + item.settings.key.id().id()));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().trim().split(" ", 2);
			if (line.length < 2) {
				continue;
			}
			class_3222 player = players.computeIfAbsent(line[0], name -> new class_3222(this, name));
			String arg = line[1].substring(line[1].indexOf(' ') + 1);
			class_1799 stack = player.stack;
			try {
				if (line[1].startsWith("/")) {
					// The source holds only the player, while the game's command source also
					// carries position, world and permission level.
					commandManager.execute(new ParseResults<>(new CommandContextBuilder<>(new class_2168(player))), line[1].substring(1));
				} else if (line[1].startsWith("give ")) {
					class_1792 item = class_7923.field_41178.entries.get(arg);
					if (item == null) {
						System.out.println("unknown item " + arg);
						continue;
					}
					player.stack = new class_1799(item, item.settings.maxCount);
					printHeld(player);
				} else if (line[1].equals("use")) {
					if (stack != null && stack.count > 0) {
						stack.item.method_7836(world, player, class_1268.MAIN_HAND);
					}
					printHeld(player);
				} else if (line[1].equals("look")) {
					System.out.println("glint: " + stack.item.method_7886(stack));
					stack.item.method_67187(stack, null, null, text -> System.out.println("tooltip: " + text.getString()), null);
				} else if (line[1].startsWith("gamemode ")) {
					player.changeGameMode(class_1934.valueOf(arg));
				} else if (line[1].equals("unlock")) {
					CommandLockData.unlockPlayer(player);
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	private static void printHeld(class_3222 player) {
		System.out.println(player.method_5477().getString() + " holds " + (player.stack == null ? 0 : player.stack.count));
	}
}
