/*
 * Keeps a per-player lock flag as a score in a server scoreboard objective named by
 * OBJECTIVE_NAME. lockPlayer creates the objective on first use and writes 1, unlockPlayer writes
 * 0, and isLocked reads the score. The item and both mixins share lock state only through that
 * scoreboard.
 */
package lorvinia;

import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3222;
import net.minecraft.class_9020;
import net.minecraft.server.MinecraftServer;

public class CommandLockData {
	private static final String OBJECTIVE_NAME = "cmd_lock_talisman";

	/**
	 * Looks the objective up by name and creates it only when absent, so repeated calls return the
	 * same objective.
	 */
	private static class_266 getOrCreateObjective(MinecraftServer server) {
		class_269 scoreboard = server.method_3845();
		class_266 objective = scoreboard.method_1170(OBJECTIVE_NAME);

		if (objective == null) {
			objective = scoreboard.method_1168(
					OBJECTIVE_NAME,
					class_274.field_1468,
					class_2561.method_43470("Command Lock"),
					class_274.class_275.field_1472,
					true,
					class_9020.field_47557
			);
		}

		return objective;
	}

	/**
	 * Reads without creating anything: a player whose method_5682() is null, or a server with no
	 * objective yet, counts as unlocked.
	 */
	public static boolean isLocked(class_3222 player) {
		if (player.method_5682() == null) {
			return false;
		}

		class_269 scoreboard = player.method_5682().method_3845();
		class_266 objective = scoreboard.method_1170(OBJECTIVE_NAME);

		if (objective == null) {
			return false;
		}

		// Only a score above zero locks; no score, or zero, the value unlockPlayer writes, reads as unlocked.
		var score = scoreboard.method_55430(player, objective);
		return score != null && score.method_55397() > 0;
	}

	public static void lockPlayer(class_3222 player) {
		if (player.method_5682() == null) {
			return;
		}

		// Goes through getOrCreateObjective because this is the one path that must work before the
		// objective exists.
		class_266 objective = getOrCreateObjective(player.method_5682());
		player.method_5682().method_3845().method_1180(player, objective).method_55410(1);
		CommandLockTalisman.LOGGER.info("Locked player {} with Command Lock Talisman", player.method_5477().getString());
	}

	public static void unlockPlayer(class_3222 player) {
		if (player.method_5682() == null) {
			return;
		}

		class_269 scoreboard = player.method_5682().method_3845();
		class_266 objective = scoreboard.method_1170(OBJECTIVE_NAME);

		// With no objective nobody can hold a score, so there is nothing to reset and nothing is
		// logged.
		if (objective != null) {
			scoreboard.method_1180(player, objective).method_55410(0);
			CommandLockTalisman.LOGGER.info("Unlocked player {} from Command Lock Talisman", player.method_5477().getString());
		}
	}
}
